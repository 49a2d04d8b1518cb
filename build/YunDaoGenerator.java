/*
 * Describes the app's database tables as a greenDAO schema and writes the generated Java sources
 * under the folder given on the command line. Most entities get only their id key, from one name
 * list; School and UserInfo get text columns, and SysConfigService gets int columns plus one text
 * column. After generation two session files are removed from the dao package folder, whose path
 * must match the dao package set on the schema.
 */
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * The app's greenDAO schema (version 19). Run at build time with the output folder as argument; it
 * generates the entities and DAOs, then drops the generated DaoMaster and DaoSession so that the
 * project's own files stand. SysConfigService is hand-kept, so only its DAO is generated.
 */
public class YunDaoGenerator {
    /**
     * Each name here becomes an entity with nothing but greenDAO's Long id primary key, so adding
     * a name adds a table and a DAO.
     */
    private static final String[] ID_ONLY = {"Company", "Course", "CourseAfterTestHis",
            "CourseAfterTestResult", "CourseFace", "CourseList", "CourseLive", "CourseVideo",
            "DownLoadVideo", "DownLoadVideoPermission", "MarqueeBean", "MeetFunctionSetBean",
            "MeetNumInfo", "MenuBarBean", "MyExam", "OpenCourse", "QaHistory", "QaSaveData",
            "SaveMeetHourBean", "SearchHistory", "SearchPackageHistory", "Subject", "SubjectDetail",
            "SubmitStudyProgressBean", "TeacherHourBean", "TemplateStyle", "TikuChapter",
            "TikuDBVersion", "TikuList", "TikuPaper", "TikuPaperTopic", "TikuSection", "TikuTopic",
            "TikuTopicConfig", "TikuTopicOption", "TikuUserBatch", "TikuUserBatchNet",
            "TikuUserBatchTopic", "TikuUserBatchTopicNet", "TikuUserCollect", "TikuUserExercise",
            "TikuUserExerciseAnswer", "TikuUserExerciseAnswerNet", "TikuUserExerciseNet",
            "TikuUserWrong", "TopicOptionCategory", "TopicOptionConfig", "TopicOptionType",
            "WaterHomePage"};

    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(19, "com.dravadex.yunduoketang.database.bean");
        schema.setDefaultJavaPackageDao("com.dravadex.yunduoketang.database.dao");
        for (String name : ID_ONLY) {
            schema.addEntity(name).addIdProperty();
        }
        Entity school = schema.addEntity("School");
        school.addIdProperty();
        school.addStringProperty("name");
        Entity userInfo = schema.addEntity("UserInfo");
        userInfo.addIdProperty();
        // Properties are created in this order, which sets their column order; the names match the
        // getters ModifyUserInfoActivity calls, such as getNickName and getLogo.
        for (String name : new String[]{"account", "nickName", "sign", "email", "cardType",
                "cardNo", "mobile", "name", "address", "other", "logo"}) {
            userInfo.addStringProperty(name);
        }
        Entity service = schema.addEntity("SysConfigService");
        service.setSkipGeneration(true);
        service.addIdProperty();
        for (String name : new String[]{"serviceOpenClass", "serviceTiKu", "serviceClassPackage",
                "serviceTeacher", "serviceQA", "serviceMember", "serviceMemberPage",
                "serviceVideoDownLoad", "serviceCustomExcel", "serviceSchoolIndependence",
                "serviceIntegral"}) {
            service.addIntProperty(name);
        }
        // The one text property of the service entity sits between the two int groups, so moving
        // this call moves its column.
        service.addStringProperty("serviceIntegralName");
        for (String name : new String[]{"servicePromotion", "couponsOpenflag",
                "rechargecardOpenflag", "serviceStudycard"}) {
            service.addIntProperty(name);
        }

        // The output folder is the first argument; running without one throws before anything is
        // written.
        File out = new File(args[0]);
        out.mkdirs();
        System.setOut(new PrintStream(OutputStream.nullOutputStream())); // one line a file otherwise
        new DaoGenerator().generateAll(schema, out.getPath());
        // Mirrors the dao package set on the schema with dots turned into folders; changing one
        // without the other leaves the two files in place.
        File dao = new File(out, "com/dravadex/yunduoketang/database/dao");
        new File(dao, "DaoMaster.java").delete();
        new File(dao, "DaoSession.java").delete();
    }
}
