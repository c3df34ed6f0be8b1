/*
 * Gives each session its own copies of the three DAO configs and DAOs built on them, so each
 * session's entity cache stays apart from the others'. The constructor clones each config from the
 * master's map, sets its identity scope to the requested type, builds the DAO on it and registers
 * the DAO for its entity class. clear empties the three caches without touching the database, and
 * the getters return the DAOs made here.
 */
package com.evnovan.edu.db;

import com.evnovan.edu.bean.Paper;
import com.evnovan.edu.bean.PracticeQues;
import com.evnovan.edu.bean.TestQuestion;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig paperDaoConfig;
    private final DaoConfig testQuestionDaoConfig;
    private final DaoConfig practiceQuesDaoConfig;

    private final PaperDao paperDao;
    private final TestQuestionDao testQuestionDao;
    private final PracticeQuesDao practiceQuesDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // A DAO class missing from the map makes get return null and the constructor throw;
        // cloning keeps the master's config and cache untouched.
        paperDaoConfig = daoConfigMap.get(PaperDao.class).clone();
        paperDaoConfig.initIdentityScope(type);
        testQuestionDaoConfig = daoConfigMap.get(TestQuestionDao.class).clone();
        testQuestionDaoConfig.initIdentityScope(type);
        practiceQuesDaoConfig = daoConfigMap.get(PracticeQuesDao.class).clone();
        practiceQuesDaoConfig.initIdentityScope(type);

        paperDao = new PaperDao(paperDaoConfig, this);
        testQuestionDao = new TestQuestionDao(testQuestionDaoConfig, this);
        practiceQuesDao = new PracticeQuesDao(practiceQuesDaoConfig, this);

        // Registration lets the base session route insert, load and delete calls by the entity's
        // class to the matching DAO.
        registerDao(Paper.class, paperDao);
        registerDao(TestQuestion.class, testQuestionDao);
        registerDao(PracticeQues.class, practiceQuesDao);
    }

    /**
     * After clearing, the next load of any entity reads a fresh object from the database instead
     * of the cached one.
     */
    public void clear() {
        paperDaoConfig.clearIdentityScope();
        testQuestionDaoConfig.clearIdentityScope();
        practiceQuesDaoConfig.clearIdentityScope();
    }

    public PaperDao getPaperDao() {
        return paperDao;
    }

    public TestQuestionDao getTestQuestionDao() {
        return testQuestionDao;
    }

    public PracticeQuesDao getPracticeQuesDao() {
        return practiceQuesDao;
    }
}
