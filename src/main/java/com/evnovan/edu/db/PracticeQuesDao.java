/*
 * Maps PracticeQues objects to rows of the PRACTICE_QUES SQLite table and back, supplying the
 * hooks that greenDAO's AbstractDao calls for its insert, update, query and delete operations.
 * Writes go through bindValues, which fills statement slots 1 to 40 from the entity's getters.
 * Reads go through readEntity, which takes cursor columns offset+0 to offset+39 into either the
 * constructor or the setters. Both directions depend on the single column order fixed by
 * Properties and createTable. Eight lists of ChildAttr and one list of maps are stored as single
 * TEXT columns through converter instances owned by this DAO. The key is the nullable Long id,
 * which is filled from the SQLite row ID after an insert.
 */
package com.evnovan.edu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evnovan.edu.bean.ChildAttr;
import com.evnovan.edu.bean.PracticeQues;
import com.evnovan.edu.bean.TestQuestion;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRACTICE_QUES".
 */
public class PracticeQuesDao extends AbstractDao<PracticeQues, Long> {

    /**
     * Table name used in the SQL strings below. greenDAO's DaoConfig reads this public constant
     * and the Properties class by reflection, so the constant must keep its name, and its value
     * must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "PRACTICE_QUES";

    /**
     * Properties of entity PracticeQues.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the cursor column read in readEntity (offset + ordinal) and
         * is one less than the slot bound in bindValues, so Id at 0 binds to slot 1 and Mark at 39
         * binds to slot 40. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SerialNumber, CategoryId and PointId use the boxed Integer type, so they can be null and
         * map to nullable INTEGER columns.
         */
        public final static Property SerialNumber = new Property(1, Integer.class, "serialNumber", false, "SERIAL_NUMBER");
        public final static Property CategoryId = new Property(2, Integer.class, "categoryId", false, "CATEGORY_ID");
        public final static Property PointId = new Property(3, Integer.class, "pointId", false, "POINT_ID");
        public final static Property PointName = new Property(4, String.class, "pointName", false, "POINT_NAME");
        /**
         * ExamId and QuesId are nullable Long values stored in plain INTEGER columns; unlike Id,
         * they carry no key or uniqueness rule in the schema.
         */
        public final static Property ExamId = new Property(5, Long.class, "examId", false, "EXAM_ID");
        public final static Property QuesId = new Property(6, Long.class, "quesId", false, "QUES_ID");
        public final static Property ExamType = new Property(7, String.class, "examType", false, "EXAM_TYPE");
        /**
         * ExamQuesType uses the primitive int.class, as do ExamNumber, MaterialId and Mark. These
         * are the only four properties that map to NOT NULL columns, and they are bound and read
         * without a null check.
         */
        public final static Property ExamQuesType = new Property(8, int.class, "examQuesType", false, "EXAM_QUES_TYPE");
        public final static Property ExamQuesName = new Property(9, String.class, "examQuesName", false, "EXAM_QUES_NAME");
        public final static Property ExamName = new Property(10, String.class, "examName", false, "EXAM_NAME");
        public final static Property ExamArea = new Property(11, String.class, "examArea", false, "EXAM_AREA");
        public final static Property ExamYears = new Property(12, String.class, "examYears", false, "EXAM_YEARS");
        public final static Property ExamNumber = new Property(13, int.class, "examNumber", false, "EXAM_NUMBER");
        public final static Property ExamAnswer = new Property(14, String.class, "examAnswer", false, "EXAM_ANSWER");
        public final static Property MyAnswer = new Property(15, String.class, "myAnswer", false, "MY_ANSWER");
        public final static Property ExamQuestion = new Property(16, String.class, "examQuestion", false, "EXAM_QUESTION");
        public final static Property ExamDiffLever = new Property(17, String.class, "examDiffLever", false, "EXAM_DIFF_LEVER");
        public final static Property ExamExpoint = new Property(18, String.class, "examExpoint", false, "EXAM_EXPOINT");
        public final static Property ExamExpointType = new Property(19, String.class, "examExpointType", false, "EXAM_EXPOINT_TYPE");
        public final static Property ExamExpointTypeTwo = new Property(20, String.class, "examExpointTypeTwo", false, "EXAM_EXPOINT_TYPE_TWO");
        public final static Property ExamQuesSort = new Property(21, String.class, "examQuesSort", false, "EXAM_QUES_SORT");
        public final static Property ExamSource = new Property(22, String.class, "examSource", false, "EXAM_SOURCE");
        public final static Property ExamQuesScore = new Property(23, String.class, "examQuesScore", false, "EXAM_QUES_SCORE");
        /**
         * ParsingOneName through ParsingFivName are plain TEXT columns. Their list counterparts
         * ParsingOne through ParsingFiv, at ordinals 33 to 37, are the converted columns.
         */
        public final static Property ParsingOneName = new Property(24, String.class, "parsingOneName", false, "PARSING_ONE_NAME");
        public final static Property ParsingTwoName = new Property(25, String.class, "parsingTwoName", false, "PARSING_TWO_NAME");
        public final static Property ParsingThrName = new Property(26, String.class, "parsingThrName", false, "PARSING_THR_NAME");
        public final static Property ParsingFouName = new Property(27, String.class, "parsingFouName", false, "PARSING_FOU_NAME");
        public final static Property ParsingFivName = new Property(28, String.class, "parsingFivName", false, "PARSING_FIV_NAME");
        /**
         * ExamExpansion and the later list-valued fields are declared as String because a Property
         * describes the stored TEXT column. The Java list type exists only after a converter runs.
         */
        public final static Property ExamExpansion = new Property(29, String.class, "examExpansion", false, "EXAM_EXPANSION");
        public final static Property Material = new Property(30, String.class, "material", false, "MATERIAL");
        /**
         * MaterialId sits between the Material and Title list columns, so reordering the list
         * properties would shift its ordinal and its bind slot.
         */
        public final static Property MaterialId = new Property(31, int.class, "materialId", false, "MATERIAL_ID");
        public final static Property Title = new Property(32, String.class, "title", false, "TITLE");
        public final static Property ParsingOne = new Property(33, String.class, "parsingOne", false, "PARSING_ONE");
        public final static Property ParsingTwo = new Property(34, String.class, "parsingTwo", false, "PARSING_TWO");
        public final static Property ParsingThr = new Property(35, String.class, "parsingThr", false, "PARSING_THR");
        public final static Property ParsingFou = new Property(36, String.class, "parsingFou", false, "PARSING_FOU");
        public final static Property ParsingFiv = new Property(37, String.class, "parsingFiv", false, "PARSING_FIV");
        /**
         * Options holds the text form of a list of maps, produced by the separate OptionConverter.
         */
        public final static Property Options = new Property(38, String.class, "options", false, "OPTIONS");
        public final static Property Mark = new Property(39, int.class, "mark", false, "MARK");
    }

    /**
     * Each list column has its own converter instance. Each column's field is used in both
     * bindValues overloads and in both readEntity methods, so a column is written and read through
     * the same conversion.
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
     * OptionConverter turns a List of HashMap<String, List<ChildAttr>> into the String stored in
     * OPTIONS and turns that String back into the list.
     */
    private final TestQuestion.OptionConverter optionsConverter = new TestQuestion.OptionConverter();

    /**
     * Builds the DAO from the column configuration alone, with no owning session.
     */
    public PracticeQuesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the column configuration and the owning DaoSession, both handed to
     * AbstractDao.
     */
    public PracticeQuesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS "PRACTICE_QUES"
        // (...), so running it against a database that already has the table is a no-op instead of
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, the bind slots and the cursor
        // offsets. Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert with no bound id
        // receives a fresh row ID that SQLite will not reuse from deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PRACTICE_QUES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SERIAL_NUMBER\" INTEGER," + // 1: serialNumber
                "\"CATEGORY_ID\" INTEGER," + // 2: categoryId
                "\"POINT_ID\" INTEGER," + // 3: pointId
                "\"POINT_NAME\" TEXT," + // 4: pointName
                "\"EXAM_ID\" INTEGER," + // 5: examId
                "\"QUES_ID\" INTEGER," + // 6: quesId
                "\"EXAM_TYPE\" TEXT," + // 7: examType
                "\"EXAM_QUES_TYPE\" INTEGER NOT NULL ," + // 8: examQuesType
                "\"EXAM_QUES_NAME\" TEXT," + // 9: examQuesName
                "\"EXAM_NAME\" TEXT," + // 10: examName
                "\"EXAM_AREA\" TEXT," + // 11: examArea
                "\"EXAM_YEARS\" TEXT," + // 12: examYears
                "\"EXAM_NUMBER\" INTEGER NOT NULL ," + // 13: examNumber
                "\"EXAM_ANSWER\" TEXT," + // 14: examAnswer
                "\"MY_ANSWER\" TEXT," + // 15: myAnswer
                "\"EXAM_QUESTION\" TEXT," + // 16: examQuestion
                "\"EXAM_DIFF_LEVER\" TEXT," + // 17: examDiffLever
                "\"EXAM_EXPOINT\" TEXT," + // 18: examExpoint
                "\"EXAM_EXPOINT_TYPE\" TEXT," + // 19: examExpointType
                "\"EXAM_EXPOINT_TYPE_TWO\" TEXT," + // 20: examExpointTypeTwo
                "\"EXAM_QUES_SORT\" TEXT," + // 21: examQuesSort
                "\"EXAM_SOURCE\" TEXT," + // 22: examSource
                "\"EXAM_QUES_SCORE\" TEXT," + // 23: examQuesScore
                "\"PARSING_ONE_NAME\" TEXT," + // 24: parsingOneName
                "\"PARSING_TWO_NAME\" TEXT," + // 25: parsingTwoName
                "\"PARSING_THR_NAME\" TEXT," + // 26: parsingThrName
                "\"PARSING_FOU_NAME\" TEXT," + // 27: parsingFouName
                "\"PARSING_FIV_NAME\" TEXT," + // 28: parsingFivName
                "\"EXAM_EXPANSION\" TEXT," + // 29: examExpansion
                "\"MATERIAL\" TEXT," + // 30: material
                "\"MATERIAL_ID\" INTEGER NOT NULL ," + // 31: materialId
                "\"TITLE\" TEXT," + // 32: title
                "\"PARSING_ONE\" TEXT," + // 33: parsingOne
                "\"PARSING_TWO\" TEXT," + // 34: parsingTwo
                "\"PARSING_THR\" TEXT," + // 35: parsingThr
                "\"PARSING_FOU\" TEXT," + // 36: parsingFou
                "\"PARSING_FIV\" TEXT," + // 37: parsingFiv
                "\"OPTIONS\" TEXT," + // 38: options
                "\"MARK\" INTEGER NOT NULL );"); // 39: mark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, the statement fails; with true, the drop does
        // nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRACTICE_QUES\"";
        // Dropping removes every stored row. A caller that recreates the table through createTable
        // starts with an empty table, and the AUTOINCREMENT counter behind new ids is cleared with
        // it.
        db.execSQL(sql);
    }

    /**
     * Fills the 40 parameters of the statement that AbstractDao prepares for an insert or update.
     * Slot n receives the column whose Property ordinal is n-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PracticeQues entity) {
        // Statements are reused from entity to entity, and null fields below are skipped rather
        // than bound. Clearing first resets every slot to NULL; without it, a null field would
        // silently keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite assigns a new row ID on insert. A set id is
        // written as the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Boxed Integer fields may be null and are then left NULL. A set value is widened by
        // bindLong, so 7 is stored as 7L.
        Integer serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindLong(2, serialNumber);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(3, categoryId);
        }
 
        Integer pointId = entity.getPointId();
        if (pointId != null) {
            stmt.bindLong(4, pointId);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(5, pointName);
        }
 
        // Long and Integer fields both go through bindLong because a SQLite INTEGER column holds
        // either width.
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(6, examId);
        }
 
        Long quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindLong(7, quesId);
        }
 
        String examType = entity.getExamType();
        if (examType != null) {
            stmt.bindString(8, examType);
        }
        // examQuesType is bound with no null check, which matches its NOT NULL column, so this
        // slot always receives a number.
        stmt.bindLong(9, entity.getExamQuesType());
 
        String examQuesName = entity.getExamQuesName();
        if (examQuesName != null) {
            stmt.bindString(10, examQuesName);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(11, examName);
        }
 
        String examArea = entity.getExamArea();
        if (examArea != null) {
            stmt.bindString(12, examArea);
        }
 
        String examYears = entity.getExamYears();
        if (examYears != null) {
            stmt.bindString(13, examYears);
        }
        // examNumber, like examQuesType, is bound unconditionally for its NOT NULL column.
        stmt.bindLong(14, entity.getExamNumber());
 
        String examAnswer = entity.getExamAnswer();
        if (examAnswer != null) {
            stmt.bindString(15, examAnswer);
        }
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(16, myAnswer);
        }
 
        String examQuestion = entity.getExamQuestion();
        if (examQuestion != null) {
            stmt.bindString(17, examQuestion);
        }
 
        String examDiffLever = entity.getExamDiffLever();
        if (examDiffLever != null) {
            stmt.bindString(18, examDiffLever);
        }
 
        String examExpoint = entity.getExamExpoint();
        if (examExpoint != null) {
            stmt.bindString(19, examExpoint);
        }
 
        String examExpointType = entity.getExamExpointType();
        if (examExpointType != null) {
            stmt.bindString(20, examExpointType);
        }
 
        String examExpointTypeTwo = entity.getExamExpointTypeTwo();
        if (examExpointTypeTwo != null) {
            stmt.bindString(21, examExpointTypeTwo);
        }
 
        String examQuesSort = entity.getExamQuesSort();
        if (examQuesSort != null) {
            stmt.bindString(22, examQuesSort);
        }
 
        String examSource = entity.getExamSource();
        if (examSource != null) {
            stmt.bindString(23, examSource);
        }
 
        String examQuesScore = entity.getExamQuesScore();
        if (examQuesScore != null) {
            stmt.bindString(24, examQuesScore);
        }
 
        String parsingOneName = entity.getParsingOneName();
        if (parsingOneName != null) {
            stmt.bindString(25, parsingOneName);
        }
 
        String parsingTwoName = entity.getParsingTwoName();
        if (parsingTwoName != null) {
            stmt.bindString(26, parsingTwoName);
        }
 
        String parsingThrName = entity.getParsingThrName();
        if (parsingThrName != null) {
            stmt.bindString(27, parsingThrName);
        }
 
        String parsingFouName = entity.getParsingFouName();
        if (parsingFouName != null) {
            stmt.bindString(28, parsingFouName);
        }
 
        String parsingFivName = entity.getParsingFivName();
        if (parsingFivName != null) {
            stmt.bindString(29, parsingFivName);
        }
 
        // A list field is turned into one String by its column's converter before binding. A null
        // list stays NULL, while an empty list still goes through the converter and is stored as
        // whatever string the converter returns.
        List<ChildAttr> examExpansion = entity.getExamExpansion();
        if (examExpansion != null) {
            stmt.bindString(30, examExpansionConverter.convertToDatabaseValue(examExpansion));
        }
 
        List<ChildAttr> material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(31, materialConverter.convertToDatabaseValue(material));
        }
        // materialId fills slot 32 between the material and title lists, and it is written even
        // when both neighbouring lists are null.
        stmt.bindLong(32, entity.getMaterialId());
 
        List<ChildAttr> title = entity.getTitle();
        if (title != null) {
            stmt.bindString(33, titleConverter.convertToDatabaseValue(title));
        }
 
        List<ChildAttr> parsingOne = entity.getParsingOne();
        if (parsingOne != null) {
            stmt.bindString(34, parsingOneConverter.convertToDatabaseValue(parsingOne));
        }
 
        List<ChildAttr> parsingTwo = entity.getParsingTwo();
        if (parsingTwo != null) {
            stmt.bindString(35, parsingTwoConverter.convertToDatabaseValue(parsingTwo));
        }
 
        List<ChildAttr> parsingThr = entity.getParsingThr();
        if (parsingThr != null) {
            stmt.bindString(36, parsingThrConverter.convertToDatabaseValue(parsingThr));
        }
 
        List<ChildAttr> parsingFou = entity.getParsingFou();
        if (parsingFou != null) {
            stmt.bindString(37, parsingFouConverter.convertToDatabaseValue(parsingFou));
        }
 
        List<ChildAttr> parsingFiv = entity.getParsingFiv();
        if (parsingFiv != null) {
            stmt.bindString(38, parsingFivConverter.convertToDatabaseValue(parsingFiv));
        }
 
        // options goes through OptionConverter rather than EntityConverter because each element is
        // a map of string keys to ChildAttr lists.
        List<HashMap<String, List<ChildAttr>>> options = entity.getOptions();
        if (options != null) {
            stmt.bindString(39, optionsConverter.convertToDatabaseValue(options));
        }
        // mark fills the last slot, 40. The statement's parameter count must equal the 40 columns,
        // or binding this slot fails.
        stmt.bindLong(40, entity.getMark());
    }

    /**
     * Performs the same binding for a raw android SQLiteStatement. The two overloads must stay
     * identical slot for slot, or rows written through one path would read back differently from
     * rows written through the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PracticeQues entity) {
        // Clearing matters here for the same reason as in the other overload, because this
        // statement is also reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer serialNumber = entity.getSerialNumber();
        if (serialNumber != null) {
            stmt.bindLong(2, serialNumber);
        }
 
        Integer categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(3, categoryId);
        }
 
        Integer pointId = entity.getPointId();
        if (pointId != null) {
            stmt.bindLong(4, pointId);
        }
 
        String pointName = entity.getPointName();
        if (pointName != null) {
            stmt.bindString(5, pointName);
        }
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(6, examId);
        }
 
        Long quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindLong(7, quesId);
        }
 
        String examType = entity.getExamType();
        if (examType != null) {
            stmt.bindString(8, examType);
        }
        // As in the other overload, the primitive examQuesType goes in without a null check.
        stmt.bindLong(9, entity.getExamQuesType());
 
        String examQuesName = entity.getExamQuesName();
        if (examQuesName != null) {
            stmt.bindString(10, examQuesName);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(11, examName);
        }
 
        String examArea = entity.getExamArea();
        if (examArea != null) {
            stmt.bindString(12, examArea);
        }
 
        String examYears = entity.getExamYears();
        if (examYears != null) {
            stmt.bindString(13, examYears);
        }
        stmt.bindLong(14, entity.getExamNumber());
 
        String examAnswer = entity.getExamAnswer();
        if (examAnswer != null) {
            stmt.bindString(15, examAnswer);
        }
 
        String myAnswer = entity.getMyAnswer();
        if (myAnswer != null) {
            stmt.bindString(16, myAnswer);
        }
 
        String examQuestion = entity.getExamQuestion();
        if (examQuestion != null) {
            stmt.bindString(17, examQuestion);
        }
 
        String examDiffLever = entity.getExamDiffLever();
        if (examDiffLever != null) {
            stmt.bindString(18, examDiffLever);
        }
 
        String examExpoint = entity.getExamExpoint();
        if (examExpoint != null) {
            stmt.bindString(19, examExpoint);
        }
 
        String examExpointType = entity.getExamExpointType();
        if (examExpointType != null) {
            stmt.bindString(20, examExpointType);
        }
 
        String examExpointTypeTwo = entity.getExamExpointTypeTwo();
        if (examExpointTypeTwo != null) {
            stmt.bindString(21, examExpointTypeTwo);
        }
 
        String examQuesSort = entity.getExamQuesSort();
        if (examQuesSort != null) {
            stmt.bindString(22, examQuesSort);
        }
 
        String examSource = entity.getExamSource();
        if (examSource != null) {
            stmt.bindString(23, examSource);
        }
 
        String examQuesScore = entity.getExamQuesScore();
        if (examQuesScore != null) {
            stmt.bindString(24, examQuesScore);
        }
 
        String parsingOneName = entity.getParsingOneName();
        if (parsingOneName != null) {
            stmt.bindString(25, parsingOneName);
        }
 
        String parsingTwoName = entity.getParsingTwoName();
        if (parsingTwoName != null) {
            stmt.bindString(26, parsingTwoName);
        }
 
        String parsingThrName = entity.getParsingThrName();
        if (parsingThrName != null) {
            stmt.bindString(27, parsingThrName);
        }
 
        String parsingFouName = entity.getParsingFouName();
        if (parsingFouName != null) {
            stmt.bindString(28, parsingFouName);
        }
 
        String parsingFivName = entity.getParsingFivName();
        if (parsingFivName != null) {
            stmt.bindString(29, parsingFivName);
        }
 
        // The list columns use the same converter fields as the other overload, so both write
        // paths produce the same text for the same list.
        List<ChildAttr> examExpansion = entity.getExamExpansion();
        if (examExpansion != null) {
            stmt.bindString(30, examExpansionConverter.convertToDatabaseValue(examExpansion));
        }
 
        List<ChildAttr> material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(31, materialConverter.convertToDatabaseValue(material));
        }
        stmt.bindLong(32, entity.getMaterialId());
 
        List<ChildAttr> title = entity.getTitle();
        if (title != null) {
            stmt.bindString(33, titleConverter.convertToDatabaseValue(title));
        }
 
        List<ChildAttr> parsingOne = entity.getParsingOne();
        if (parsingOne != null) {
            stmt.bindString(34, parsingOneConverter.convertToDatabaseValue(parsingOne));
        }
 
        List<ChildAttr> parsingTwo = entity.getParsingTwo();
        if (parsingTwo != null) {
            stmt.bindString(35, parsingTwoConverter.convertToDatabaseValue(parsingTwo));
        }
 
        List<ChildAttr> parsingThr = entity.getParsingThr();
        if (parsingThr != null) {
            stmt.bindString(36, parsingThrConverter.convertToDatabaseValue(parsingThr));
        }
 
        List<ChildAttr> parsingFou = entity.getParsingFou();
        if (parsingFou != null) {
            stmt.bindString(37, parsingFouConverter.convertToDatabaseValue(parsingFou));
        }
 
        List<ChildAttr> parsingFiv = entity.getParsingFiv();
        if (parsingFiv != null) {
            stmt.bindString(38, parsingFivConverter.convertToDatabaseValue(parsingFiv));
        }
 
        List<HashMap<String, List<ChildAttr>>> options = entity.getOptions();
        if (options != null) {
            stmt.bindString(39, optionsConverter.convertToDatabaseValue(options));
        }
        // The final slot must stay 40 here as well, in step with the DatabaseStatement overload.
        stmt.bindLong(40, entity.getMark());
    }

    /**
     * Reads only the key column, which lets AbstractDao obtain the id without building a whole
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null instead of a number, which keeps an absent key distinct from a
        // real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PracticeQues readEntity(Cursor cursor, int offset) {
        // Builds a new PracticeQues from columns offset through offset+39, passing them in
        // constructor-argument order, which must match the column order. With offset 0, the id
        // comes from column 0 and mark from column 39; with offset 40, they come from columns 40
        // and 79. Nullable columns are checked with isNull so SQL NULL becomes Java null. The four
        // NOT NULL columns are read directly with getInt, and converters only ever receive
        // non-NULL strings.
        PracticeQues entity = new PracticeQues( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // serialNumber
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // categoryId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // pointId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pointName
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // examId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // quesId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // examType
            cursor.getInt(offset + 8), // examQuesType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // examQuesName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // examName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // examArea
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // examYears
            cursor.getInt(offset + 13), // examNumber
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // examAnswer
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // myAnswer
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // examQuestion
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // examDiffLever
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // examExpoint
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // examExpointType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // examExpointTypeTwo
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // examQuesSort
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // examSource
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // examQuesScore
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // parsingOneName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // parsingTwoName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // parsingThrName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // parsingFouName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // parsingFivName
            cursor.isNull(offset + 29) ? null : examExpansionConverter.convertToEntityProperty(cursor.getString(offset + 29)), // examExpansion
            cursor.isNull(offset + 30) ? null : materialConverter.convertToEntityProperty(cursor.getString(offset + 30)), // material
            cursor.getInt(offset + 31), // materialId
            cursor.isNull(offset + 32) ? null : titleConverter.convertToEntityProperty(cursor.getString(offset + 32)), // title
            cursor.isNull(offset + 33) ? null : parsingOneConverter.convertToEntityProperty(cursor.getString(offset + 33)), // parsingOne
            cursor.isNull(offset + 34) ? null : parsingTwoConverter.convertToEntityProperty(cursor.getString(offset + 34)), // parsingTwo
            cursor.isNull(offset + 35) ? null : parsingThrConverter.convertToEntityProperty(cursor.getString(offset + 35)), // parsingThr
            cursor.isNull(offset + 36) ? null : parsingFouConverter.convertToEntityProperty(cursor.getString(offset + 36)), // parsingFou
            cursor.isNull(offset + 37) ? null : parsingFivConverter.convertToEntityProperty(cursor.getString(offset + 37)), // parsingFiv
            cursor.isNull(offset + 38) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 38)), // options
            cursor.getInt(offset + 39) // mark
        );
        // The new entity carries every column value read above, including any converted lists.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PracticeQues entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets and
        // conversions as the constructor path, so an object can be refreshed in place instead of
        // being replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSerialNumber(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCategoryId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPointId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPointName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExamId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setQuesId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setExamType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // examQuesType is read with getInt and no isNull test, which relies on its NOT NULL column
        // always holding a value.
        entity.setExamQuesType(cursor.getInt(offset + 8));
        entity.setExamQuesName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExamName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExamArea(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExamYears(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // examNumber, like examQuesType, is read directly because its column cannot be NULL.
        entity.setExamNumber(cursor.getInt(offset + 13));
        entity.setExamAnswer(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMyAnswer(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExamQuestion(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExamDiffLever(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExamExpoint(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExamExpointType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExamExpointTypeTwo(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExamQuesSort(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExamSource(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExamQuesScore(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setParsingOneName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setParsingTwoName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setParsingThrName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setParsingFouName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setParsingFivName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // A NULL text column sets the list to null, not to an empty list, so a list written as
        // null reads back as null.
        entity.setExamExpansion(cursor.isNull(offset + 29) ? null : examExpansionConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setMaterial(cursor.isNull(offset + 30) ? null : materialConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        // materialId is read from offset + 31, between the two converted columns, and needs no
        // null test.
        entity.setMaterialId(cursor.getInt(offset + 31));
        entity.setTitle(cursor.isNull(offset + 32) ? null : titleConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setParsingOne(cursor.isNull(offset + 33) ? null : parsingOneConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setParsingTwo(cursor.isNull(offset + 34) ? null : parsingTwoConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setParsingThr(cursor.isNull(offset + 35) ? null : parsingThrConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setParsingFou(cursor.isNull(offset + 36) ? null : parsingFouConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setParsingFiv(cursor.isNull(offset + 37) ? null : parsingFivConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        // The options text is handed to OptionConverter only when the column is not NULL.
        entity.setOptions(cursor.isNull(offset + 38) ? null : optionsConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        // mark is read last from offset + 39. Adding a column means extending both read methods
        // and both bind methods together.
        entity.setMark(cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PracticeQues entity) {
        // Returns null for a null entity instead of failing, and also returns null for an entity
        // whose id has not been set yet.
        if(entity != null) {
            return entity.getId();
        } else {
            // This branch covers only a null entity argument.
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PracticeQues entity) {
        // Unlike getKey, this reads from the entity directly, so it expects a non-null entity. It
        // returns true once an id is present, for example after an insert or a load.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the entity's fields can be set after construction,
        // which matches the setter-based readEntity overload and the id update after insert.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PracticeQues entity, long rowId) {
        // After an insert, AbstractDao passes in the new SQLite row ID. Storing it as the id means
        // a later update or delete of the same object targets that row. For example, the first
        // insert into a freshly created table gets rowId 1, so getId() then returns 1.
        entity.setId(rowId);
        // Returns the same value, boxed as the Long key type that this DAO is declared with.
        return rowId;
    }
    
}
