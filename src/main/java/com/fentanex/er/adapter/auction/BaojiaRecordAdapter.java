/*
 * Fills the rows of a bid record list from BaojiaRecordItem entries, each row showing the bidder,
 * the bid amount and the bid time. The bidder's channel name appears only when it matches
 * ChannelCache's current channel; any other bidder is shown masked. The amount is shown in both
 * cases.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.BaojiaRecordItem;
import com.fentanex.er.util.ChannelCache;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.StringHelper;

import java.util.ArrayList;

public class BaojiaRecordAdapter extends BaseListAdapter
{
  public BaojiaRecordAdapter(ArrayList<BaojiaRecordItem> arrayList, Context context)
  {
    super(arrayList, context);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    BaojiaRecordAdapter.ViewHolder holder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.detail_baojia_record_lv_item, null);
      holder = new BaojiaRecordAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }
    else
    {
      holder = (BaojiaRecordAdapter.ViewHolder)convertView.getTag();
    }
    BaojiaRecordItem recordItem = (BaojiaRecordItem)this.list.get(position);
    // only the current dealer's own name is shown, others are masked
    if (TextUtils.equals(ChannelCache.getCurrentChannel().getChannel(), recordItem.getChannel()))
    {
      holder.tvBjCs.setText(recordItem.getChannel_name());
      // Dividing by 10000.0F gives a float in units of ten thousand, so a callprice of 125000
      // becomes 12.5 before StringHelper.formatFloat formats it.
      holder.tvBjPrice.setText(StringHelper.formatFloat(recordItem.getCallprice() / 10000.0F));
    }
    else{
      holder.tvBjCs.setText("****车商");
      holder.tvBjPrice.setText(StringHelper.formatFloat(recordItem.getCallprice() / 10000.0F));
    }

    // The dateline is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic, so a
    // value such as 1,700,000,000 does not overflow the way an int product would.
    holder.tvBjTime.setText(DateUtils2.formatRecordTime(1000L * recordItem.getDateline()));
    return convertView;
  }

  static class ViewHolder
  {

    @BindView(R.id.tv_bj_time)
    TextView tvBjTime;
    @BindView(R.id.tv_bj_cs)
    TextView tvBjCs;
    @BindView(R.id.tv_bj_price)
    TextView tvBjPrice;

    ViewHolder(View view)
    {
      ButterKnife.bind(this, view);
    }
  }
}
