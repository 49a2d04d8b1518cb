package com.dravadex.yunduoketang.net.response.bean;

/**
 * A course of the user, or one lesson of it in the timetable.
 */
public class CourseBean {
    private Long id;
    private String courseName;
    private String teacherName;
    private String startTime;
    private String endTime;

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
