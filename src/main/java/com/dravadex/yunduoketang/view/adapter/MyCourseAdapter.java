/*
 * Keeps its own copy of the course list and binds each row's name and teacher views. setNewData
 * replaces the copy with a full refresh. addData appends and reports only the inserted range. The
 * same object acts as all three providers for HorizontalDividerItemDecoration: one shared paint,
 * no divider after the last item, and a left inset taken from row_padding.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's courses, one row each with the course name and the teacher. It also gives the list's
 * dividers: a line under every row but the last, indented like the row's text.
 */
public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.ViewHolder> implements
        HorizontalDividerItemDecoration.PaintProvider, HorizontalDividerItemDecoration.VisibilityProvider,
        HorizontalDividerItemDecoration.MarginProvider {
    /**
     * The adapter's own list, filled by copying elements, so later changes to the caller's list do
     * not reach it.
     */
    private final List<CourseBean> mData = new ArrayList<>();
    /**
     * One Paint for every row; its stroke width of 2 also sets the height the decoration reserves
     * under each row.
     */
    private final Paint mDividerPaint = new Paint();

    public MyCourseAdapter(List<CourseBean> data) {
        setNewData(data);
        mDividerPaint.setColor(CommonUtil.getColor(R.color.divider));
        mDividerPaint.setStrokeWidth(2);
    }

    /** Replaces the list; null empties it. */
    public void setNewData(List<CourseBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Full refresh, since any row may have changed.
        notifyDataSetChanged();
    }

    /**
     * data must not be null here, unlike in setNewData. For example, with 10 rows and 5 added,
     * positions 10 to 14 are reported as inserted.
     */
    public void addData(List<CourseBean> data) {
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseBean course = mData.get(position);
        holder.name.setText(course.getCourseName());
        holder.teacher.setText(course.getTeacherName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        return mDividerPaint;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Only the last row's divider is hidden; with an empty list, size - 1 is -1 and matches no
        // position.
        return position == mData.size() - 1;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Read from resources on each call, as a pixel size.
        return parent.getResources().getDimensionPixelSize(R.dimen.row_padding);
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        // The line runs all the way to the row's right edge.
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView teacher;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_my_course, or the fields stay null and binding fails.
            name = itemView.findViewById(R.id.item_course_name);
            teacher = itemView.findViewById(R.id.item_course_teacher);
        }
    }
}
