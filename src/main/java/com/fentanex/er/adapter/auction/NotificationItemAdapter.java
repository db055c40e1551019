/*
 * Fills notification list rows from NotifyItemBean entries, with all content taken from each
 * item's payload. Notice types 1, 2, 3 and 5 show title, body, time and cover. Type 4 shows the
 * same and, when the payload has a non-empty call price, an extra price line. Rows are reused
 * through a ViewHolder kept in the view tag.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.NotifyItemBean;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

public class NotificationItemAdapter extends BaseListAdapter
{
  public NotificationItemAdapter(ArrayList<NotifyItemBean> arrayList, Context context)
  {
    super(arrayList, context);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    NotificationItemAdapter.ViewHolder holder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.lv_item_liubiao_notify, null);
      holder = new NotificationItemAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }
    else
    {
      holder = (NotificationItemAdapter.ViewHolder)convertView.getTag();
    }
    NotifyItemBean mydata = (NotifyItemBean)this.list.get(position);
    // Only type 4 with a price shows tvPrice, so hiding it on every bind keeps a recycled row from
    // showing a previous item's price.
    holder.tvPrice.setVisibility(View.GONE);
    // A notice type outside 1 to 5 matches no case, so apart from the hidden price line the row
    // keeps its recycled content.
    switch (mydata.getPayload().getNotice_type())
    {
      case 5:
      case 1:
      case 2:
      case 3:
        holder.tvTitle.setText(mydata.getPayload().getTitle());
        // The payload dateline is in seconds, and 1000L turns it into milliseconds as a long
        // before formatting.
        holder.tvTime.setText(DateUtils2.formatNoticeTime(mydata.getPayload().getDateline() * 1000L));
        holder.tvDesc.setText(mydata.getPayload().getBody());
        // With no cover URL the default drawable is loaded, so a recycled row does not keep an
        // earlier item's cover.
        if (!TextUtils.isEmpty(mydata.getPayload().getCover())) {
          ImageLoader.loadImage(this.context, mydata.getPayload().getCover(), holder.ivCover);
        }
        else {
          ImageLoader.loadDrawable(this.context, R.drawable.default_img_select_bkg,holder.ivCover);
        }
        break;
      case 4:
        holder.tvDesc.setText(mydata.getPayload().getBody());
        if (!TextUtils.isEmpty(mydata.getPayload().getCallprice())) {
          holder.tvPrice.setVisibility(View.VISIBLE);
          // The call price is inserted as a string at %1$s, so a price of 8000 gives 得标价格 ： 8000元.
          holder.tvPrice.setText(String.format("得标价格 ： %1$s元", mydata.getPayload().getCallprice()));
        }
        holder.tvTitle.setText(mydata.getPayload().getTitle());
        holder.tvTime.setText(DateUtils2.formatNoticeTime(mydata.getPayload().getDateline() * 1000L));
        if (!TextUtils.isEmpty(mydata.getPayload().getCover()))
          ImageLoader.loadImage(this.context, mydata.getPayload().getCover(), holder.ivCover);
        else {
          ImageLoader.loadDrawable(this.context, R.drawable.default_img_select_bkg,holder.ivCover);
        }
        break;
    }
    return convertView;
  }

  static class ViewHolder
  {
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;

    ViewHolder(View view)
    {
      ButterKnife.bind(this, view);
    }
  }
}
