package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NiceSpinner (not served by any registry): a text view that shows the selected item
 * and, when touched, drops down the list to pick another.
 */
public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<Object>();
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public <T> void attachDataSource(List<T> dataset) {
        items.clear();
        items.addAll(dataset);
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void showDropDown() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popup.dismiss();
                // The listener tells spinners apart by the parent's id: the list bears this spinner's.
                parent.setId(getId());
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, NiceSpinner.this, position, id);
                }
            }
        });
        popup.show();
    }
}
