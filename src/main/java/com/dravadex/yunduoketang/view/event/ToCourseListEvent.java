package com.dravadex.yunduoketang.view.event;

/**
 * Asks the home screen to show the course list.
 */
public class ToCourseListEvent {
}
