/*
 * Lists NoticeBean notices with a bracketed source label before each title, the time, and a marker
 * image. Source labels come from the nm_from list read from MyApplication's attribute list in the
 * constructor. loadNmFrom, when called, replaces that list from an HTTP response and redraws.
 * setSelectedPosition marks one row whose marker is hidden. getView also hides the marker when
 * no_read is 0 and shows it otherwise.
 */
package com.fentanex.er.adapter.fastevaluate;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.MyApplication;
import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.fast_evaluate.NoticeBean;
import com.fentanex.er.bean.evaluate.CarTempAttrList;
import com.fentanex.er.net.HttpHelper;
import com.fentanex.er.net.JsonResponseCallback;
import com.fentanex.er.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoticeAdapter extends BaseListAdapter<NoticeBean> {
    /**
     * -1 means no row is selected.
     */
    int selectedPosition = -1;
    private List<String> nmFrom = null;

    public NoticeAdapter(ArrayList<NoticeBean> data, Context context) {
        super(data, context);
        // May be null or empty; getView then uses the fixed unknown prefix for every title.
        nmFrom = MyApplication.getCarTempAttrList().getNm_from();
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Redraws every row so the selected one drops its marker.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notice_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NoticeBean noticeBean = dataList.get(position);

        // from is parsed as an index into nmFrom: "2" selects nmFrom.get(2). A non-numeric value
        // throws NumberFormatException, and when nmFrom is non-empty an index at or past its size
        // throws in get.
        int nmPos = Integer.parseInt(noticeBean.getFrom());

        holder.noticeItemTitle.setText(nmFrom == null || nmFrom.size() == 0 ? ("[未知]" + noticeBean.getTitle()) : (("[" + nmFrom.get(nmPos) + "]") + noticeBean.getTitle()));
        holder.noticeItemTime.setText(noticeBean.getDateline());
        // The selection is checked first, so the selected row hides its marker even when no_read
        // is non-zero.
        if (selectedPosition != -1 && selectedPosition == position) {
            holder.noticeItemNew.setVisibility(View.GONE);
        }else if(noticeBean.getNo_read() == 0){
            holder.noticeItemNew.setVisibility(View.GONE);
        }
        else {
            holder.noticeItemNew.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void loadNmFrom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("field", "nm_from");
        // Runs asynchronously with field=nm_from. Only the callbacks touch adapter state.
        HttpHelper.getAsync("http://api.example/inface/getTempAttrList", params, new JsonResponseCallback<CarTempAttrList>() {
            @Override
            protected void onFailure(String msg) {
                // On failure the message is shown as a short toast and nmFrom keeps its old value.
                CustomToast.showShort((CharSequence) msg);
            }

            @Override
            protected void onSuccess(CarTempAttrList resp) {
                nmFrom = resp.getNm_from();
                // Redrawing after the swap re-renders the title prefixes from the new list.
                NoticeAdapter.this.notifyDataSetChanged();
                Log.e("ContentValues", ": TempNotificationList : =============" + resp.getNm_from().toString());
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.notice_item_title)
        TextView noticeItemTitle;
        @BindView(R.id.notice_item_new)
        ImageView noticeItemNew;
        @BindView(R.id.notice_item_time)
        TextView noticeItemTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
