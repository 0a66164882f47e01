package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * Stand-in for PickerView's option picker (not served by any registry): a bottom popup listing
 * the options; touching one picks it, reports its index and closes the popup.
 */
public class OptionsPopupWindow extends PopupWindow {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final ListView listView;
    private OnOptionsSelectListener listener;

    public OptionsPopupWindow(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectOptions(position);
                if (listener != null) {
                    // Touching a row reports it at once, with 0 for the second and third indices,
                    // unlike PickerView, which reports the picked options only when its confirm
                    // button is pressed.
                    listener.onOptionsSelect(position, 0, 0);
                }
                dismiss();
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setPicker(ArrayList<String> options) {
        listView.setAdapter(new ArrayAdapter<String>(listView.getContext(),
                android.R.layout.simple_list_item_single_choice, options));
    }

    public void setSelectOptions(int option) {
        listView.setItemChecked(option, true);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        listener = optionsSelectListener;
    }
}
