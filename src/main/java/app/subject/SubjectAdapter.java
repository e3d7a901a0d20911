/*
 * Adapts the game screen's cell list to the letter grid, reading activity.getCells() on every call
 * rather than keeping its own copy.
 */
package app.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.cells.GridCell;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;

/**
 * Letter grid adapter. Cells are sized so that every row fits in the grid's height, so all
 * cells are shown at once and child index equals position.
 */
public final class SubjectAdapter extends BaseAdapter {

    public final SubjectActivity activity;

    public SubjectAdapter(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.getCells().size();
    }

    @Override
    public Object getItem(int position) {
        return activity.getCells().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same cell only while the cell order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, and only its height and letter are set again.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_letter, parent, false);
        // The cell side is the shorter grid side divided by activity.size; for example, a 1080 by
        // 1400 grid with size 10 gives 108 px per cell.
        int side = Math.min(parent.getWidth(), parent.getHeight()) / activity.size;
        // Before layout the parent measures 0, which gives side 0; in that case the height from
        // item_letter is kept.
        if (side > 0) {
            view.getLayoutParams().height = side;
        }
        GridCell cell = activity.getCells().get(position);
        ((TextView) view.findViewById(R.id.tvLetra)).setText(String.valueOf(cell.letter));
        return view;
    }
}
