/*
 * Maps Paper objects to rows of the PAPER SQLite table through greenDAO's AbstractDao, keyed by
 * the Long examId stored in the _id column. Properties fixes each field's position, createTable
 * lays out the columns in that same order, bindValues writes an entity into a statement by 1-based
 * parameter index, and both readEntity methods read columns back at offset plus that position. A
 * row round-trips only while these three orders stay aligned: field n goes to parameter n+1 and
 * comes back from cursor column offset+n. Each entity attached through this DAO is handed the
 * DaoSession the DAO was built with.
 */
package com.evnovan.edu.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evnovan.edu.bean.Paper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAPER".
*/
public class PaperDao extends AbstractDao<Paper, Long> {

    /**
     * Table name used by queries; it must stay equal to the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "PAPER";

    /**
     * Properties of entity Paper.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make examId the entity key, stored in _id; each
         * ordinal below equals the column's place in createTable and its cursor offset.
         */
        public final static Property ExamId = new Property(0, Long.class, "examId", true, "_id");
        public final static Property LimitTime = new Property(1, String.class, "limitTime", false, "LIMIT_TIME");
        public final static Property ExamName = new Property(2, String.class, "examName", false, "EXAM_NAME");
        /**
         * score, examVersion and totalNum are primitives, so their columns are NOT NULL and they
         * are read without null checks.
         */
        public final static Property Score = new Property(3, float.class, "score", false, "SCORE");
        public final static Property ExamVersion = new Property(4, int.class, "examVersion", false, "EXAM_VERSION");
        public final static Property TotalNum = new Property(5, int.class, "totalNum", false, "TOTAL_NUM");
        public final static Property ParsingOneName = new Property(6, String.class, "parsingOneName", false, "PARSING_ONE_NAME");
        public final static Property ParsingTwoName = new Property(7, String.class, "parsingTwoName", false, "PARSING_TWO_NAME");
        public final static Property ParsingThrName = new Property(8, String.class, "parsingThrName", false, "PARSING_THR_NAME");
        public final static Property ParsingFouName = new Property(9, String.class, "parsingFouName", false, "PARSING_FOU_NAME");
        public final static Property ParsingFivName = new Property(10, String.class, "parsingFivName", false, "PARSING_FIV_NAME");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null on.
     */
    private DaoSession daoSession;


    public PaperDao(DaoConfig config) {
        super(config);
    }
    
    public PaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Property ordinals, because bindValues and readEntity address
        // columns by position rather than by name; _id declared INTEGER PRIMARY KEY is SQLite's
        // rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"PAPER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: examId
                "\"LIMIT_TIME\" TEXT," + // 1: limitTime
                "\"EXAM_NAME\" TEXT," + // 2: examName
                "\"SCORE\" REAL NOT NULL ," + // 3: score
                "\"EXAM_VERSION\" INTEGER NOT NULL ," + // 4: examVersion
                "\"TOTAL_NUM\" INTEGER NOT NULL ," + // 5: totalNum
                "\"PARSING_ONE_NAME\" TEXT," + // 6: parsingOneName
                "\"PARSING_TWO_NAME\" TEXT," + // 7: parsingTwoName
                "\"PARSING_THR_NAME\" TEXT," + // 8: parsingThrName
                "\"PARSING_FOU_NAME\" TEXT," + // 9: parsingFouName
                "\"PARSING_FIV_NAME\" TEXT);"); // 10: parsingFivName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAPER\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Paper entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is stored
        // as NULL rather than keeping a value from the statement's previous use.
        stmt.clearBindings();
 
        Long examId = entity.getExamId();
        if (examId != null) {
            // Parameter indices are 1-based, one above the Property ordinal: examId is ordinal 0
            // and parameter 1, totalNum is ordinal 5 and parameter 6.
            stmt.bindLong(1, examId);
        }
 
        String limitTime = entity.getLimitTime();
        if (limitTime != null) {
            stmt.bindString(2, limitTime);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns; the float
        // score is widened to double.
        stmt.bindDouble(4, entity.getScore());
        stmt.bindLong(5, entity.getExamVersion());
        stmt.bindLong(6, entity.getTotalNum());
 
        String parsingOneName = entity.getParsingOneName();
        if (parsingOneName != null) {
            stmt.bindString(7, parsingOneName);
        }
 
        String parsingTwoName = entity.getParsingTwoName();
        if (parsingTwoName != null) {
            stmt.bindString(8, parsingTwoName);
        }
 
        String parsingThrName = entity.getParsingThrName();
        if (parsingThrName != null) {
            stmt.bindString(9, parsingThrName);
        }
 
        String parsingFouName = entity.getParsingFouName();
        if (parsingFouName != null) {
            stmt.bindString(10, parsingFouName);
        }
 
        String parsingFivName = entity.getParsingFivName();
        if (parsingFivName != null) {
            stmt.bindString(11, parsingFivName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Paper entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; a column
        // change must be made in both methods.
        stmt.clearBindings();
 
        Long examId = entity.getExamId();
        if (examId != null) {
            stmt.bindLong(1, examId);
        }
 
        String limitTime = entity.getLimitTime();
        if (limitTime != null) {
            stmt.bindString(2, limitTime);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(3, examName);
        }
        stmt.bindDouble(4, entity.getScore());
        stmt.bindLong(5, entity.getExamVersion());
        stmt.bindLong(6, entity.getTotalNum());
 
        String parsingOneName = entity.getParsingOneName();
        if (parsingOneName != null) {
            stmt.bindString(7, parsingOneName);
        }
 
        String parsingTwoName = entity.getParsingTwoName();
        if (parsingTwoName != null) {
            stmt.bindString(8, parsingTwoName);
        }
 
        String parsingThrName = entity.getParsingThrName();
        if (parsingThrName != null) {
            stmt.bindString(9, parsingThrName);
        }
 
        String parsingFouName = entity.getParsingFouName();
        if (parsingFouName != null) {
            stmt.bindString(10, parsingFouName);
        }
 
        String parsingFivName = entity.getParsingFivName();
        if (parsingFivName != null) {
            stmt.bindString(11, parsingFivName);
        }
    }

    @Override
    public final void attachEntity(Paper entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base class attach step.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row's slice, read at offset plus 0; a NULL _id gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Paper readEntity(Cursor cursor, int offset) {
        // Builds a new Paper from the columns starting at offset, e.g. offset 0 reads examId from
        // column 0 and parsingFivName from column 10; nullable columns map NULL to null, while
        // score, examVersion and totalNum use primitive getters.
        Paper entity = new Paper( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // examId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // limitTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // examName
            cursor.getFloat(offset + 3), // score
            cursor.getInt(offset + 4), // examVersion
            cursor.getInt(offset + 5), // totalNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // parsingOneName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // parsingTwoName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // parsingThrName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // parsingFouName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // parsingFivName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Paper entity, int offset) {
        // Overwrites every field of an existing entity, with the same offsets and null handling as
        // the constructing readEntity.
        entity.setExamId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLimitTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExamName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScore(cursor.getFloat(offset + 3));
        entity.setExamVersion(cursor.getInt(offset + 4));
        entity.setTotalNum(cursor.getInt(offset + 5));
        entity.setParsingOneName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParsingTwoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setParsingThrName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setParsingFouName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParsingFivName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Paper entity, long rowId) {
        // After an insert the new row id becomes examId, since _id is the rowid alias; an entity
        // inserted with a null examId receives its key here.
        entity.setExamId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Paper entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getExamId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Paper entity) {
        // Only a non-null examId counts as a key; 0 still counts as present.
        return entity.getExamId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on Paper entities.
        return true;
    }
    
}
