/*
 * Entry point for a greenDAO schema: it names every DAO class in three lists, one each for table
 * creation, table removal and registration. Constructing a DaoMaster wraps one Database and
 * records a config for each registered DAO in the inherited daoConfigMap. newSession then builds
 * DaoSessions from that map. OpenHelper creates all tables when the database file is first made.
 * DevOpenHelper also handles a schema version increase by dropping every table and recreating it,
 * which discards all stored rows. newDevSession chains these steps: it opens a writable database
 * through DevOpenHelper, wraps it in a master and returns a session.
 */
package com.dravadex.yunduoketang.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 19): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the open helper, which compares it with the version stored in the database file.
     * If a device holds version 18 and opens this build, onUpgrade runs with oldVersion 18 and
     * newVersion 19. If a table definition changes while this number stays the same, existing
     * installs keep their old tables.
     */
    public static final int SCHEMA_VERSION = 19;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO receives the same flag. With true, a table that already exists is tolerated.
        // With false, as onCreate passes, an existing table causes the create statement to fail.
        // The same DAO classes must be listed in this method, in dropAllTables and in the
        // constructor. A class missing from one of those lists is either never created, left stale
        // on upgrade, or unavailable to sessions.
        CompanyDao.createTable(db, ifNotExists);
        CourseDao.createTable(db, ifNotExists);
        CourseAfterTestHisDao.createTable(db, ifNotExists);
        CourseAfterTestResultDao.createTable(db, ifNotExists);
        CourseFaceDao.createTable(db, ifNotExists);
        CourseListDao.createTable(db, ifNotExists);
        CourseLiveDao.createTable(db, ifNotExists);
        CourseVideoDao.createTable(db, ifNotExists);
        DownLoadVideoDao.createTable(db, ifNotExists);
        DownLoadVideoPermissionDao.createTable(db, ifNotExists);
        MarqueeBeanDao.createTable(db, ifNotExists);
        MeetFunctionSetBeanDao.createTable(db, ifNotExists);
        MeetNumInfoDao.createTable(db, ifNotExists);
        MenuBarBeanDao.createTable(db, ifNotExists);
        MyExamDao.createTable(db, ifNotExists);
        OpenCourseDao.createTable(db, ifNotExists);
        QaHistoryDao.createTable(db, ifNotExists);
        QaSaveDataDao.createTable(db, ifNotExists);
        SaveMeetHourBeanDao.createTable(db, ifNotExists);
        SchoolDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SearchPackageHistoryDao.createTable(db, ifNotExists);
        SubjectDao.createTable(db, ifNotExists);
        SubjectDetailDao.createTable(db, ifNotExists);
        SubmitStudyProgressBeanDao.createTable(db, ifNotExists);
        SysConfigServiceDao.createTable(db, ifNotExists);
        TeacherHourBeanDao.createTable(db, ifNotExists);
        TemplateStyleDao.createTable(db, ifNotExists);
        TikuChapterDao.createTable(db, ifNotExists);
        TikuDBVersionDao.createTable(db, ifNotExists);
        TikuListDao.createTable(db, ifNotExists);
        TikuPaperDao.createTable(db, ifNotExists);
        TikuPaperTopicDao.createTable(db, ifNotExists);
        TikuSectionDao.createTable(db, ifNotExists);
        TikuTopicDao.createTable(db, ifNotExists);
        TikuTopicConfigDao.createTable(db, ifNotExists);
        TikuTopicOptionDao.createTable(db, ifNotExists);
        TikuUserBatchDao.createTable(db, ifNotExists);
        TikuUserBatchNetDao.createTable(db, ifNotExists);
        TikuUserBatchTopicDao.createTable(db, ifNotExists);
        TikuUserBatchTopicNetDao.createTable(db, ifNotExists);
        TikuUserCollectDao.createTable(db, ifNotExists);
        TikuUserExerciseDao.createTable(db, ifNotExists);
        TikuUserExerciseAnswerDao.createTable(db, ifNotExists);
        TikuUserExerciseAnswerNetDao.createTable(db, ifNotExists);
        TikuUserExerciseNetDao.createTable(db, ifNotExists);
        TikuUserWrongDao.createTable(db, ifNotExists);
        TopicOptionCategoryDao.createTable(db, ifNotExists);
        TopicOptionConfigDao.createTable(db, ifNotExists);
        TopicOptionTypeDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        WaterHomePageDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table missing from the old database does not stop the remaining
        // drops. That can happen when the previous schema predates a table.
        CompanyDao.dropTable(db, ifExists);
        CourseDao.dropTable(db, ifExists);
        CourseAfterTestHisDao.dropTable(db, ifExists);
        CourseAfterTestResultDao.dropTable(db, ifExists);
        CourseFaceDao.dropTable(db, ifExists);
        CourseListDao.dropTable(db, ifExists);
        CourseLiveDao.dropTable(db, ifExists);
        CourseVideoDao.dropTable(db, ifExists);
        DownLoadVideoDao.dropTable(db, ifExists);
        DownLoadVideoPermissionDao.dropTable(db, ifExists);
        MarqueeBeanDao.dropTable(db, ifExists);
        MeetFunctionSetBeanDao.dropTable(db, ifExists);
        MeetNumInfoDao.dropTable(db, ifExists);
        MenuBarBeanDao.dropTable(db, ifExists);
        MyExamDao.dropTable(db, ifExists);
        OpenCourseDao.dropTable(db, ifExists);
        QaHistoryDao.dropTable(db, ifExists);
        QaSaveDataDao.dropTable(db, ifExists);
        SaveMeetHourBeanDao.dropTable(db, ifExists);
        SchoolDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SearchPackageHistoryDao.dropTable(db, ifExists);
        SubjectDao.dropTable(db, ifExists);
        SubjectDetailDao.dropTable(db, ifExists);
        SubmitStudyProgressBeanDao.dropTable(db, ifExists);
        SysConfigServiceDao.dropTable(db, ifExists);
        TeacherHourBeanDao.dropTable(db, ifExists);
        TemplateStyleDao.dropTable(db, ifExists);
        TikuChapterDao.dropTable(db, ifExists);
        TikuDBVersionDao.dropTable(db, ifExists);
        TikuListDao.dropTable(db, ifExists);
        TikuPaperDao.dropTable(db, ifExists);
        TikuPaperTopicDao.dropTable(db, ifExists);
        TikuSectionDao.dropTable(db, ifExists);
        TikuTopicDao.dropTable(db, ifExists);
        TikuTopicConfigDao.dropTable(db, ifExists);
        TikuTopicOptionDao.dropTable(db, ifExists);
        TikuUserBatchDao.dropTable(db, ifExists);
        TikuUserBatchNetDao.dropTable(db, ifExists);
        TikuUserBatchTopicDao.dropTable(db, ifExists);
        TikuUserBatchTopicNetDao.dropTable(db, ifExists);
        TikuUserCollectDao.dropTable(db, ifExists);
        TikuUserExerciseDao.dropTable(db, ifExists);
        TikuUserExerciseAnswerDao.dropTable(db, ifExists);
        TikuUserExerciseAnswerNetDao.dropTable(db, ifExists);
        TikuUserExerciseNetDao.dropTable(db, ifExists);
        TikuUserWrongDao.dropTable(db, ifExists);
        TopicOptionCategoryDao.dropTable(db, ifExists);
        TopicOptionConfigDao.dropTable(db, ifExists);
        TopicOptionTypeDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        WaterHomePageDao.dropTable(db, ifExists);
    }
    
    /**
     * Implements only onCreate; subclasses supply the upgrade strategy.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The name is the database file name. Passing SCHEMA_VERSION here is what lets the
            // framework decide between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is correct here because a freshly created database has no tables yet, so an
            // unexpected existing table surfaces as an error instead of being skipped.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Same arguments as OpenHelper; the only difference in this subclass is its destructive
         * onUpgrade.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Runs for any oldVersion lower than newVersion; the version numbers are logged but do
            // not affect what happens.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, because onCreate creates with ifNotExists false
            // and would fail on tables that are still present.
            dropAllTables(db, true);
            // Recreates every table at the current schema, so all rows stored before the upgrade
            // are gone.
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and triggers onCreate or onUpgrade when needed. Each call
        // builds a new helper, so repeated calls to this method do not share a helper.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // Uses the default session scope from newSession().
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // StandardDatabase adapts the Android SQLiteDatabase to greenDAO's Database interface so
        // the other constructor can be reused.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The superclass keeps the database and schema version. Each following registerDaoClass
        // call adds that DAO's config to daoConfigMap, which every session built here receives.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(CourseDao.class);
        registerDaoClass(CourseAfterTestHisDao.class);
        registerDaoClass(CourseAfterTestResultDao.class);
        registerDaoClass(CourseFaceDao.class);
        registerDaoClass(CourseListDao.class);
        registerDaoClass(CourseLiveDao.class);
        registerDaoClass(CourseVideoDao.class);
        registerDaoClass(DownLoadVideoDao.class);
        registerDaoClass(DownLoadVideoPermissionDao.class);
        registerDaoClass(MarqueeBeanDao.class);
        registerDaoClass(MeetFunctionSetBeanDao.class);
        registerDaoClass(MeetNumInfoDao.class);
        registerDaoClass(MenuBarBeanDao.class);
        registerDaoClass(MyExamDao.class);
        registerDaoClass(OpenCourseDao.class);
        registerDaoClass(QaHistoryDao.class);
        registerDaoClass(QaSaveDataDao.class);
        registerDaoClass(SaveMeetHourBeanDao.class);
        registerDaoClass(SchoolDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SearchPackageHistoryDao.class);
        registerDaoClass(SubjectDao.class);
        registerDaoClass(SubjectDetailDao.class);
        registerDaoClass(SubmitStudyProgressBeanDao.class);
        registerDaoClass(SysConfigServiceDao.class);
        registerDaoClass(TeacherHourBeanDao.class);
        registerDaoClass(TemplateStyleDao.class);
        registerDaoClass(TikuChapterDao.class);
        registerDaoClass(TikuDBVersionDao.class);
        registerDaoClass(TikuListDao.class);
        registerDaoClass(TikuPaperDao.class);
        registerDaoClass(TikuPaperTopicDao.class);
        registerDaoClass(TikuSectionDao.class);
        registerDaoClass(TikuTopicDao.class);
        registerDaoClass(TikuTopicConfigDao.class);
        registerDaoClass(TikuTopicOptionDao.class);
        registerDaoClass(TikuUserBatchDao.class);
        registerDaoClass(TikuUserBatchNetDao.class);
        registerDaoClass(TikuUserBatchTopicDao.class);
        registerDaoClass(TikuUserBatchTopicNetDao.class);
        registerDaoClass(TikuUserCollectDao.class);
        registerDaoClass(TikuUserExerciseDao.class);
        registerDaoClass(TikuUserExerciseAnswerDao.class);
        registerDaoClass(TikuUserExerciseAnswerNetDao.class);
        registerDaoClass(TikuUserExerciseNetDao.class);
        registerDaoClass(TikuUserWrongDao.class);
        registerDaoClass(TopicOptionCategoryDao.class);
        registerDaoClass(TopicOptionConfigDao.class);
        registerDaoClass(TopicOptionTypeDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(WaterHomePageDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means that, within one session, loading the same key returns the same
        // cached entity object. Each call creates a new session with its own separate cache.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the scope; for example, IdentityScopeType.None turns off entity caching
        // for that session.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
