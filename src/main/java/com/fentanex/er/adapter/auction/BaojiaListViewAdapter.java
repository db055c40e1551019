/*
 * Fills bid list rows from BaojiaItem objects using the same row layout as BaoJiaLvAdapter, but
 * takes the state from each item's own type instead of an adapter-wide mode. Type 1 shows the
 * remaining time formatted once at bind time, with no timer to update it. Type 2 shows the user's
 * bid in 万元, and type 3 shows an ended label and hides the value. Views are reused through a
 * ViewHolder stored in the row's tag.
 */
package com.fentanex.er.adapter.auction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentanex.er.R;
import com.fentanex.er.adapter.BaseListAdapter;
import com.fentanex.er.bean.auction.BaojiaItem;
import com.fentanex.er.util.DateUtils2;
import com.fentanex.er.util.ImageLoader;

import java.util.ArrayList;

public class BaojiaListViewAdapter extends BaseListAdapter
{
  public BaojiaListViewAdapter(ArrayList<BaojiaItem> arrayList, Context context)
  {
    super(arrayList, context);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    BaojiaListViewAdapter.ViewHolder holder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.lv_item_baojia, null);
      holder = new BaojiaListViewAdapter.ViewHolder(convertView);
      convertView.setTag(holder);
    }
    else
    {
      holder = (BaojiaListViewAdapter.ViewHolder)convertView.getTag();
    }

    BaojiaItem baojiaItem = (BaojiaItem)list.get(position);
    ImageLoader.loadImage(context,baojiaItem.getImgUrl(),holder.ivBaojiaItem);
    holder.tvCarBrand.setText(baojiaItem.getCarBrand());
    holder.tvDesc.setText(baojiaItem.getContentDesc());
    // 0 is View.VISIBLE. Type 3 hides this view, so a recycled row is made visible again before
    // the other types write into it.
    if(holder.tvPriceOrLeftTime.getVisibility()!=0){
      holder.tvPriceOrLeftTime.setVisibility(View.VISIBLE);
    }
    // An item type other than 1, 2 or 3 leaves the label and value text from whatever the row last
    // showed.
    switch (baojiaItem.getItemType()){
      case 1:
        holder.tvBaojiaState.setText("距离结束：");

        holder.tvPriceOrLeftTime.setText(DateUtils2.formatRemainingTime(baojiaItem.getLeftTime()));
        break;
      case 2:
        holder.tvBaojiaState.setText("我的报价：");
        holder.tvPriceOrLeftTime.setText(baojiaItem.getMyGavePrice()+" 万元");
        break;
      case 3:
        holder.tvBaojiaState.setText("已结束");
        holder.tvPriceOrLeftTime.setVisibility(View.INVISIBLE);
        break;
    }
    return convertView;
  }

  static class ViewHolder
  {

    @BindView(R.id.iv_baojia_item)
    ImageView ivBaojiaItem;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_baojia_state)
    TextView tvBaojiaState;
    @BindView(R.id.tv_price_or_left_time)
    TextView tvPriceOrLeftTime;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
