/*
 * Maps TestQuestion objects to rows of the TEST_QUESTION SQLite table and back, through greenDAO's
 * AbstractDao, which calls these hooks during inserts, updates, loads and refreshes. Each column
 * has a fixed ordinal in Properties. The CREATE TABLE column order, the 1-based statement indexes
 * in bindValues (ordinal plus one) and the cursor offsets in readEntity all follow that ordinal,
 * so the four must change together. Scalar and text fields are copied directly, while the nine
 * list-valued fields pass through converter instances to and from TEXT. The primary key quesId
 * sits at ordinal 1, not 0, and takes the SQLite row id after an insert.
 */
package com.evnovan.edu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evnovan.edu.bean.ChildAttr;
import com.evnovan.edu.bean.TestQuestion;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "TEST_QUESTION".
*/
public class TestQuestionDao extends AbstractDao<TestQuestion, Long> {

    /**
     * The table name is unquoted here, but the SQL in createTable and dropTable spells it out in
     * quoted literals, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "TEST_QUESTION";

    /**
     * Properties of entity TestQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name,
         * and only QuesId has the flag set. ExamId at ordinal 0 is an ordinary nullable column,
         * and it is the column filtered by the examId query at the end of the class.
         */
        public final static Property ExamId = new Property(0, Long.class, "examId", false, "EXAM_ID");
        /**
         * The key column is named _id, and its ordinal of 1 is why readKey reads cursor offset + 1
         * and bindValues binds the key at index 2.
         */
        public final static Property QuesId = new Property(1, Long.class, "quesId", true, "_id");
        public final static Property ExamType = new Property(2, String.class, "examType", false, "EXAM_TYPE");
        /**
         * Int-typed properties map to NOT NULL INTEGER columns, so they are always bound and read
         * without a null check. The same holds for ExamNumber, MaterialId and Mark.
         */
        public final static Property ExamQuesType = new Property(3, int.class, "examQuesType", false, "EXAM_QUES_TYPE");
        public final static Property ExamQuesName = new Property(4, String.class, "examQuesName", false, "EXAM_QUES_NAME");
        public final static Property ExamName = new Property(5, String.class, "examName", false, "EXAM_NAME");
        public final static Property ExamArea = new Property(6, String.class, "examArea", false, "EXAM_AREA");
        public final static Property ExamYears = new Property(7, String.class, "examYears", false, "EXAM_YEARS");
        public final static Property ExamNumber = new Property(8, int.class, "examNumber", false, "EXAM_NUMBER");
        public final static Property ExamAnswer = new Property(9, String.class, "examAnswer", false, "EXAM_ANSWER");
        public final static Property MyAnswer = new Property(10, String.class, "myAnswer", false, "MY_ANSWER");
        public final static Property ExamQuestion = new Property(11, String.class, "examQuestion", false, "EXAM_QUESTION");
        public final static Property ExamDiffLever = new Property(12, String.class, "examDiffLever", false, "EXAM_DIFF_LEVER");
        public final static Property ExamExpoint = new Property(13, String.class, "examExpoint", false, "EXAM_EXPOINT");
        public final static Property ExamExpointType = new Property(14, String.class, "examExpointType", false, "EXAM_EXPOINT_TYPE");
        public final static Property ExamExpointTypeTwo = new Property(15, String.class, "examExpointTypeTwo", false, "EXAM_EXPOINT_TYPE_TWO");
        public final static Property ExamQuesSort = new Property(16, String.class, "examQuesSort", false, "EXAM_QUES_SORT");
        public final static Property ExamSource = new Property(17, String.class, "examSource", false, "EXAM_SOURCE");
        public final static Property ExamQuesScore = new Property(18, String.class, "examQuesScore", false, "EXAM_QUES_SCORE");
        /**
         * ExamExpansion, Material, Title and the five Parsing properties (ordinals 19, 20 and 22
         * to 27) are declared as String because the column holds converter-produced TEXT, while
         * the entity field is a List of ChildAttr.
         */
        public final static Property ExamExpansion = new Property(19, String.class, "examExpansion", false, "EXAM_EXPANSION");
        public final static Property Material = new Property(20, String.class, "material", false, "MATERIAL");
        public final static Property MaterialId = new Property(21, int.class, "materialId", false, "MATERIAL_ID");
        public final static Property Title = new Property(22, String.class, "title", false, "TITLE");
        public final static Property ParsingOne = new Property(23, String.class, "parsingOne", false, "PARSING_ONE");
        public final static Property ParsingTwo = new Property(24, String.class, "parsingTwo", false, "PARSING_TWO");
        public final static Property ParsingThr = new Property(25, String.class, "parsingThr", false, "PARSING_THR");
        public final static Property ParsingFou = new Property(26, String.class, "parsingFou", false, "PARSING_FOU");
        public final static Property ParsingFiv = new Property(27, String.class, "parsingFiv", false, "PARSING_FIV");
        /**
         * Options is stored as TEXT but holds a list of maps from String to List of ChildAttr on
         * the entity, so it uses its own converter type.
         */
        public final static Property Options = new Property(28, String.class, "options", false, "OPTIONS");
        public final static Property Mark = new Property(29, int.class, "mark", false, "MARK");
    }

    /**
     * Each list column has its own converter instance owned by this DAO, used in both directions:
     * convertToDatabaseValue when binding and convertToEntityProperty when reading. Converters are
     * only called for non-null values, so a null list is stored as SQL NULL and read back as null.
     */
    private final TestQuestion.EntityConverter examExpansionConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter materialConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter titleConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter parsingOneConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter parsingTwoConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter parsingThrConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter parsingFouConverter = new TestQuestion.EntityConverter();
    private final TestQuestion.EntityConverter parsingFivConverter = new TestQuestion.EntityConverter();
    /**
     * A separate converter class is needed because options nests maps inside the list, unlike the
     * eight plain List of ChildAttr columns above.
     */
    private final TestQuestion.OptionConverter optionsConverter = new TestQuestion.OptionConverter();

    /**
     * Cached query for _queryPaper_Questions, built on first use and reused by later calls. It is
     * null until then.
     */
    private Query<TestQuestion> paper_QuestionsQuery;

    /**
     * The config carries the table and column metadata that the base class uses to build its
     * statements.
     */
    public TestQuestionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning session to the base class, alongside the config.
     */
    public TestQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // against an existing table does nothing. With false, SQLite raises an error if the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order. _id is INTEGER PRIMARY KEY, which in SQLite aliases
        // the row id, so a NULL bound there on insert gets a fresh id. NOT NULL appears only on
        // the four int columns, matching the binds that are never skipped.
        db.execSQL("CREATE TABLE " + constraint + "\"TEST_QUESTION\" (" + //
                "\"EXAM_ID\" INTEGER," + // 0: examId
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: quesId
                "\"EXAM_TYPE\" TEXT," + // 2: examType
                "\"EXAM_QUES_TYPE\" INTEGER NOT NULL ," + // 3: examQuesType
                "\"EXAM_QUES_NAME\" TEXT," + // 4: examQuesName
                "\"EXAM_NAME\" TEXT," + // 5: examName
                "\"EXAM_AREA\" TEXT," + // 6: examArea
                "\"EXAM_YEARS\" TEXT," + // 7: examYears
                "\"EXAM_NUMBER\" INTEGER NOT NULL ," + // 8: examNumber
                "\"EXAM_ANSWER\" TEXT," + // 9: examAnswer
                "\"MY_ANSWER\" TEXT," + // 10: myAnswer
                "\"EXAM_QUESTION\" TEXT," + // 11: examQuestion
                "\"EXAM_DIFF_LEVER\" TEXT," + // 12: examDiffLever
                "\"EXAM_EXPOINT\" TEXT," + // 13: examExpoint
                "\"EXAM_EXPOINT_TYPE\" TEXT," + // 14: examExpointType
                "\"EXAM_EXPOINT_TYPE_TWO\" TEXT," + // 15: examExpointTypeTwo
                "\"EXAM_QUES_SORT\" TEXT," + // 16: examQuesSort
                "\"EXAM_SOURCE\" TEXT," + // 17: examSource
                "\"EXAM_QUES_SCORE\" TEXT," + // 18: examQuesScore
                "\"EXAM_EXPANSION\" TEXT," + // 19: examExpansion
                "\"MATERIAL\" TEXT," + // 20: material
                "\"MATERIAL_ID\" INTEGER NOT NULL ," + // 21: materialId
                "\"TITLE\" TEXT," + // 22: title
                "\"PARSING_ONE\" TEXT," + // 23: parsingOne
                "\"PARSING_TWO\" TEXT," + // 24: parsingTwo
                "\"PARSING_THR\" TEXT," + // 25: parsingThr
                "\"PARSING_FOU\" TEXT," + // 26: parsingFou
                "\"PARSING_FIV\" TEXT," + // 27: parsingFiv
                "\"OPTIONS\" TEXT," + // 28: options
                "\"MARK\" INTEGER NOT NULL );"); // 29: mark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS form avoids an error when the table is absent. Either form removes every
        // stored question.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEST_QUESTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TestQuestion entity) {
        // Statements are reused across entities, so old bindings are cleared first. Any null field
        // skipped below then reaches SQLite as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based, so each index is the ordinal plus one: examId, at ordinal
        // 0, binds to 1.
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(1, examId);
        }
 
        // A null quesId leaves parameter 2 unbound, which is NULL, so SQLite assigns the key on
        // insert and updateKeyAfterInsert copies it back into the entity.
        Long quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindLong(2, quesId);
        }
 
        String examType = entity.getExamType();
        if (examType != null) {
            stmt.bindString(3, examType);
        }
        // The primitive int is widened to long and always bound, which satisfies the NOT NULL
        // column.
        stmt.bindLong(4, entity.getExamQuesType());
 
        String examQuesName = entity.getExamQuesName();
        if (examQuesName != null) {
            stmt.bindString(5, examQuesName);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(6, examName);
        }
 
        String examArea = entity.getExamArea();
        if (examArea != null) {
            stmt.bindString(7, examArea);
        }
 
        String examYears = entity.getExamYears();
        if (examYears != null) {
            stmt.bindString(8, examYears);
        }
        stmt.bindLong(9, entity.getExamNumber());
 
        String examAnswer = entity.getExamAnswer();
        if (examAnswer != null) {
            stmt.bindString(10, examAnswer);
        }
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(11, myAnswer);
        }
 
        String examQuestion = entity.getExamQuestion();
        if (examQuestion != null) {
            stmt.bindString(12, examQuestion);
        }
 
        String examDiffLever = entity.getExamDiffLever();
        if (examDiffLever != null) {
            stmt.bindString(13, examDiffLever);
        }
 
        String examExpoint = entity.getExamExpoint();
        if (examExpoint != null) {
            stmt.bindString(14, examExpoint);
        }
 
        String examExpointType = entity.getExamExpointType();
        if (examExpointType != null) {
            stmt.bindString(15, examExpointType);
        }
 
        String examExpointTypeTwo = entity.getExamExpointTypeTwo();
        if (examExpointTypeTwo != null) {
            stmt.bindString(16, examExpointTypeTwo);
        }
 
        String examQuesSort = entity.getExamQuesSort();
        if (examQuesSort != null) {
            stmt.bindString(17, examQuesSort);
        }
 
        String examSource = entity.getExamSource();
        if (examSource != null) {
            stmt.bindString(18, examSource);
        }
 
        String examQuesScore = entity.getExamQuesScore();
        if (examQuesScore != null) {
            stmt.bindString(19, examQuesScore);
        }
 
        // List fields are turned into a String by their converter: examExpansion, at ordinal 19,
        // goes to index 20. Only a null list is skipped, and an empty list is still passed to the
        // converter.
        List<ChildAttr> examExpansion = entity.getExamExpansion();
        if (examExpansion != null) {
            stmt.bindString(20, examExpansionConverter.convertToDatabaseValue(examExpansion));
        }
 
        List<ChildAttr> material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(21, materialConverter.convertToDatabaseValue(material));
        }
        // materialId lies between the material and title lists, so indexes 21, 22 and 23 go
        // converter, plain, converter.
        stmt.bindLong(22, entity.getMaterialId());
 
        List<ChildAttr> title = entity.getTitle();
        if (title != null) {
            stmt.bindString(23, titleConverter.convertToDatabaseValue(title));
        }
 
        List<ChildAttr> parsingOne = entity.getParsingOne();
        if (parsingOne != null) {
            stmt.bindString(24, parsingOneConverter.convertToDatabaseValue(parsingOne));
        }
 
        List<ChildAttr> parsingTwo = entity.getParsingTwo();
        if (parsingTwo != null) {
            stmt.bindString(25, parsingTwoConverter.convertToDatabaseValue(parsingTwo));
        }
 
        List<ChildAttr> parsingThr = entity.getParsingThr();
        if (parsingThr != null) {
            stmt.bindString(26, parsingThrConverter.convertToDatabaseValue(parsingThr));
        }
 
        List<ChildAttr> parsingFou = entity.getParsingFou();
        if (parsingFou != null) {
            stmt.bindString(27, parsingFouConverter.convertToDatabaseValue(parsingFou));
        }
 
        List<ChildAttr> parsingFiv = entity.getParsingFiv();
        if (parsingFiv != null) {
            stmt.bindString(28, parsingFivConverter.convertToDatabaseValue(parsingFiv));
        }
 
        // options, at ordinal 28, binds to index 29 through the map-aware converter.
        List<HashMap<String, List<ChildAttr>>> options = entity.getOptions();
        if (options != null) {
            stmt.bindString(29, optionsConverter.convertToDatabaseValue(options));
        }
        // mark is parameter 30, the last of the thirty columns declared in createTable.
        stmt.bindLong(30, entity.getMark());
    }

    /**
     * Performs the same binding on Android's SQLiteStatement. The base class uses this overload
     * when the underlying statement is a standard Android one, so its indexes and null rules must
     * match the DatabaseStatement overload exactly.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TestQuestion entity) {
        // Cleared for the same reason as in the other overload, so that skipped nulls do not
        // inherit stale values.
        stmt.clearBindings();
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(1, examId);
        }
 
        // A null key again leaves _id as NULL, so the insert receives a row id from SQLite.
        Long quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindLong(2, quesId);
        }
 
        String examType = entity.getExamType();
        if (examType != null) {
            stmt.bindString(3, examType);
        }
        stmt.bindLong(4, entity.getExamQuesType());
 
        String examQuesName = entity.getExamQuesName();
        if (examQuesName != null) {
            stmt.bindString(5, examQuesName);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(6, examName);
        }
 
        String examArea = entity.getExamArea();
        if (examArea != null) {
            stmt.bindString(7, examArea);
        }
 
        String examYears = entity.getExamYears();
        if (examYears != null) {
            stmt.bindString(8, examYears);
        }
        stmt.bindLong(9, entity.getExamNumber());
 
        String examAnswer = entity.getExamAnswer();
        if (examAnswer != null) {
            stmt.bindString(10, examAnswer);
        }
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(11, myAnswer);
        }
 
        String examQuestion = entity.getExamQuestion();
        if (examQuestion != null) {
            stmt.bindString(12, examQuestion);
        }
 
        String examDiffLever = entity.getExamDiffLever();
        if (examDiffLever != null) {
            stmt.bindString(13, examDiffLever);
        }
 
        String examExpoint = entity.getExamExpoint();
        if (examExpoint != null) {
            stmt.bindString(14, examExpoint);
        }
 
        String examExpointType = entity.getExamExpointType();
        if (examExpointType != null) {
            stmt.bindString(15, examExpointType);
        }
 
        String examExpointTypeTwo = entity.getExamExpointTypeTwo();
        if (examExpointTypeTwo != null) {
            stmt.bindString(16, examExpointTypeTwo);
        }
 
        String examQuesSort = entity.getExamQuesSort();
        if (examQuesSort != null) {
            stmt.bindString(17, examQuesSort);
        }
 
        String examSource = entity.getExamSource();
        if (examSource != null) {
            stmt.bindString(18, examSource);
        }
 
        String examQuesScore = entity.getExamQuesScore();
        if (examQuesScore != null) {
            stmt.bindString(19, examQuesScore);
        }
 
        List<ChildAttr> examExpansion = entity.getExamExpansion();
        if (examExpansion != null) {
            stmt.bindString(20, examExpansionConverter.convertToDatabaseValue(examExpansion));
        }
 
        List<ChildAttr> material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(21, materialConverter.convertToDatabaseValue(material));
        }
        stmt.bindLong(22, entity.getMaterialId());
 
        List<ChildAttr> title = entity.getTitle();
        if (title != null) {
            stmt.bindString(23, titleConverter.convertToDatabaseValue(title));
        }
 
        List<ChildAttr> parsingOne = entity.getParsingOne();
        if (parsingOne != null) {
            stmt.bindString(24, parsingOneConverter.convertToDatabaseValue(parsingOne));
        }
 
        List<ChildAttr> parsingTwo = entity.getParsingTwo();
        if (parsingTwo != null) {
            stmt.bindString(25, parsingTwoConverter.convertToDatabaseValue(parsingTwo));
        }
 
        List<ChildAttr> parsingThr = entity.getParsingThr();
        if (parsingThr != null) {
            stmt.bindString(26, parsingThrConverter.convertToDatabaseValue(parsingThr));
        }
 
        List<ChildAttr> parsingFou = entity.getParsingFou();
        if (parsingFou != null) {
            stmt.bindString(27, parsingFouConverter.convertToDatabaseValue(parsingFou));
        }
 
        List<ChildAttr> parsingFiv = entity.getParsingFiv();
        if (parsingFiv != null) {
            stmt.bindString(28, parsingFivConverter.convertToDatabaseValue(parsingFiv));
        }
 
        List<HashMap<String, List<ChildAttr>>> options = entity.getOptions();
        if (options != null) {
            stmt.bindString(29, optionsConverter.convertToDatabaseValue(options));
        }
        stmt.bindLong(30, entity.getMark());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key lives at column offset + 1 because quesId is ordinal 1. The offset lets an
        // entity begin partway through a wider row: an offset of 30 reads the key from column 31.
        // A NULL _id gives null rather than 0.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public TestQuestion readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, and that order must match TestQuestion's constructor
        // parameters. Nullable columns are checked with isNull first, because getLong or getInt on
        // NULL returns 0 instead of null. The int columns skip the check because they are NOT
        // NULL, and converters run only on non-null text.
        TestQuestion entity = new TestQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // examId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // quesId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // examType
            cursor.getInt(offset + 3), // examQuesType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // examQuesName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // examName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // examArea
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // examYears
            cursor.getInt(offset + 8), // examNumber
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // examAnswer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // myAnswer
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // examQuestion
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // examDiffLever
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // examExpoint
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // examExpointType
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // examExpointTypeTwo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // examQuesSort
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // examSource
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // examQuesScore
            cursor.isNull(offset + 19) ? null : examExpansionConverter.convertToEntityProperty(cursor.getString(offset + 19)), // examExpansion
            cursor.isNull(offset + 20) ? null : materialConverter.convertToEntityProperty(cursor.getString(offset + 20)), // material
            cursor.getInt(offset + 21), // materialId
            cursor.isNull(offset + 22) ? null : titleConverter.convertToEntityProperty(cursor.getString(offset + 22)), // title
            cursor.isNull(offset + 23) ? null : parsingOneConverter.convertToEntityProperty(cursor.getString(offset + 23)), // parsingOne
            cursor.isNull(offset + 24) ? null : parsingTwoConverter.convertToEntityProperty(cursor.getString(offset + 24)), // parsingTwo
            cursor.isNull(offset + 25) ? null : parsingThrConverter.convertToEntityProperty(cursor.getString(offset + 25)), // parsingThr
            cursor.isNull(offset + 26) ? null : parsingFouConverter.convertToEntityProperty(cursor.getString(offset + 26)), // parsingFou
            cursor.isNull(offset + 27) ? null : parsingFivConverter.convertToEntityProperty(cursor.getString(offset + 27)), // parsingFiv
            cursor.isNull(offset + 28) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 28)), // options
            cursor.getInt(offset + 29) // mark
        );
        // Returns a new object. The overload below writes into an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TestQuestion entity, int offset) {
        // Overwrites every property of an existing entity, using the same offsets and null rules
        // as the constructor path. Fields the caller changed in memory are therefore replaced by
        // what the row holds.
        entity.setExamId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQuesId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setExamType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExamQuesType(cursor.getInt(offset + 3));
        entity.setExamQuesName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExamName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExamArea(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExamYears(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExamNumber(cursor.getInt(offset + 8));
        entity.setExamAnswer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMyAnswer(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExamQuestion(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExamDiffLever(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExamExpoint(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExamExpointType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExamExpointTypeTwo(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExamQuesSort(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExamSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExamQuesScore(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL column sets the list to null rather than to an empty list.
        entity.setExamExpansion(cursor.isNull(offset + 19) ? null : examExpansionConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setMaterial(cursor.isNull(offset + 20) ? null : materialConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setMaterialId(cursor.getInt(offset + 21));
        entity.setTitle(cursor.isNull(offset + 22) ? null : titleConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setParsingOne(cursor.isNull(offset + 23) ? null : parsingOneConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setParsingTwo(cursor.isNull(offset + 24) ? null : parsingTwoConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setParsingThr(cursor.isNull(offset + 25) ? null : parsingThrConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setParsingFou(cursor.isNull(offset + 26) ? null : parsingFouConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setParsingFiv(cursor.isNull(offset + 27) ? null : parsingFivConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setOptions(cursor.isNull(offset + 28) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        // Like the other int columns, mark is read without a null check because the table declares
        // it NOT NULL.
        entity.setMark(cursor.getInt(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TestQuestion entity, long rowId) {
        // The SQLite row id equals the _id value because _id is an INTEGER PRIMARY KEY. For
        // example, an insert given row 7 sets quesId to 7 and returns 7L, after which hasKey is
        // true.
        entity.setQuesId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TestQuestion entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getQuesId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TestQuestion entity) {
        // Expects a non-null entity. A question counts as keyed once quesId is set, whether by the
        // caller or by updateKeyAfterInsert.
        return entity.getQuesId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // The value is constant. TestQuestion exposes a setter for every column, as the in-place
        // readEntity relies on.
        return true;
    }
    
    /** Internal query to resolve the questions to-many relationship of Paper. */
    public List<TestQuestion> _queryPaper_Questions(Long examId) {
        // Only the one-time build runs under this DAO's monitor, so two threads cannot both build
        // and assign the cached query.
        synchronized (this) {
            if (paper_QuestionsQuery == null) {
                QueryBuilder<TestQuestion> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause. The actual examId is
                // supplied on each call below.
                queryBuilder.where(Properties.ExamId.eq(null));
                paper_QuestionsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own Query instance, so setting parameter 0 here
        // does not change the parameter of a call running on another thread.
        Query<TestQuestion> query = paper_QuestionsQuery.forCurrentThread();
        query.setParameter(0, examId);
        // Returns the questions whose EXAM_ID equals the given examId, with each row turned into
        // an entity by this DAO's readEntity.
        return query.list();
    }

}
