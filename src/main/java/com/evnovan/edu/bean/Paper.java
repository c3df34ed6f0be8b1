/*
 * greenDAO entity for an exam paper: scalar fields describe the exam, and questions is a to-many
 * relation to TestQuestion looked up by examId. Gson can fill questions directly from the JSON key
 * "editParseNew", and then getQuestions returns that list without touching the database. Otherwise
 * __setDaoSession must attach the entity before getQuestions, delete, refresh or update, because
 * each of these throws DaoException while the entity is detached.
 */
package com.evnovan.edu.bean;

import com.google.gson.annotations.SerializedName;

import com.evnovan.edu.db.DaoSession;
import com.evnovan.edu.db.PaperDao;
import com.evnovan.edu.db.TestQuestionDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Paper {

    /**
     * examId is the value passed to the question query, so it must be set before questions load.
     */
    private Long examId;
    private String limitTime;
    private String examName;
    private float score;
    private int examVersion;
    private int totalNum;
    private String parsingOneName;
    private String parsingTwoName;
    private String parsingThrName;
    private String parsingFouName;
    private String parsingFivName;

    /** Used to resolve relations. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient PaperDao myDao;

    /**
     * Public and annotated for Gson, this field doubles as the relation cache read by
     * getQuestions; a null value means not yet loaded.
     */
    @SerializedName("editParseNew")
    public List<TestQuestion> questions;

    public Paper() {
    }

    /**
     * Leaves questions and both DAO references null, so the entity stays detached until
     * __setDaoSession is called.
     */
    public Paper(Long examId, String limitTime, String examName, float score, int examVersion, int totalNum, String parsingOneName, String parsingTwoName, String parsingThrName, String parsingFouName, String parsingFivName) {
        this.examId = examId;
        this.limitTime = limitTime;
        this.examName = examName;
        this.score = score;
        this.examVersion = examVersion;
        this.totalNum = totalNum;
        this.parsingOneName = parsingOneName;
        this.parsingTwoName = parsingTwoName;
        this.parsingThrName = parsingThrName;
        this.parsingFouName = parsingFouName;
        this.parsingFivName = parsingFivName;
    }

    public Long getExamId() {
        return examId;
    }

    public void setExamId(Long examId) {
        this.examId = examId;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getExamVersion() {
        return examVersion;
    }

    public void setExamVersion(int examVersion) {
        this.examVersion = examVersion;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getParsingOneName() {
        return parsingOneName;
    }

    public void setParsingOneName(String parsingOneName) {
        this.parsingOneName = parsingOneName;
    }

    public String getParsingTwoName() {
        return parsingTwoName;
    }

    public void setParsingTwoName(String parsingTwoName) {
        this.parsingTwoName = parsingTwoName;
    }

    public String getParsingThrName() {
        return parsingThrName;
    }

    public void setParsingThrName(String parsingThrName) {
        this.parsingThrName = parsingThrName;
    }

    public String getParsingFouName() {
        return parsingFouName;
    }

    public void setParsingFouName(String parsingFouName) {
        this.parsingFouName = parsingFouName;
    }

    public String getParsingFivName() {
        return parsingFivName;
    }

    public void setParsingFivName(String parsingFivName) {
        this.parsingFivName = parsingFivName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<TestQuestion> getQuestions() {
        // Only a null list triggers a query; an empty list, or one already loaded or set from
        // JSON, is returned as is.
        if (questions == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TestQuestionDao targetDao = daoSession.getTestQuestionDao();
            // The query runs outside the lock, so two threads may both query; the re-check below
            // keeps whichever list was stored first, and both callers then return that same list.
            List<TestQuestion> questionsNew = targetDao._queryPaper_Questions(examId);
            synchronized (this) {
                if (questions == null) {
                    questions = questionsNew;
                }
            }
        }
        return questions;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetQuestions() {
        // Clearing under the same monitor as the assignment in getQuestions means the next
        // getQuestions call re-queries by examId, which also discards any list that came from
        // JSON.
        questions = null;
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Sets both transient references together; passing null detaches the entity so the DAO methods
     * above throw. Because they are transient, these fields are skipped by Java serialization and
     * by Gson's default settings.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPaperDao() : null;
    }
}
