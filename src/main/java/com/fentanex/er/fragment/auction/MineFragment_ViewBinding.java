/*
 * Connects a MineFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id under source, casts the view to the field's type and
 * stores it in the fragment; unbind sets every one of those fields back to null. An instance is
 * single use: after unbind, target is null, and a second unbind throws IllegalStateException.
 */
package com.fentanex.er.fragment.auction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentanex.er.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment from binding until unbind; no other code shown reads its state.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is the marker that the bindings were
     * already cleared.
     */
    private MineFragment target;

    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is absent from source or the view is not of the
        // requested class. The quoted field name goes into that error so the failing binding can
        // be found, which means every id here must exist in the fragment's layout.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvTeleNumber = Utils.findRequiredViewAsType(source, R.id.tv_tele_number, "field 'tvTeleNumber'", TextView.class);
        target.tvWdbCount = Utils.findRequiredViewAsType(source, R.id.tv_wdb_count, "field 'tvWdbCount'", TextView.class);
        target.mineItemDebiao = Utils.findRequiredViewAsType(source, R.id.mine_item_debiao, "field 'mineItemDebiao'", RelativeLayout.class);
        target.tvLiubiaoCount = Utils.findRequiredViewAsType(source, R.id.tv_liubiao_count, "field 'tvLiubiaoCount'", TextView.class);
        target.mineItemUndebiao = Utils.findRequiredViewAsType(source, R.id.mine_item_undebiao, "field 'mineItemUndebiao'", RelativeLayout.class);
        target.tvDebiaoCount = Utils.findRequiredViewAsType(source, R.id.tv_debiao_count, "field 'tvDebiaoCount'", TextView.class);
        target.mineItemLiubiao = Utils.findRequiredViewAsType(source, R.id.mine_item_liubiao, "field 'mineItemLiubiao'", RelativeLayout.class);
        target.ivPartner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'ivPartner'", ImageView.class);
        target.rlPartner = Utils.findRequiredViewAsType(source, R.id.rl_partner, "field 'rlPartner'", RelativeLayout.class);
        target.ivAuctionRecord = Utils.findRequiredViewAsType(source, R.id.iv_auction_record, "field 'ivAuctionRecord'", ImageView.class);
        target.rlAuctionRecord = Utils.findRequiredViewAsType(source, R.id.rl_auction_record, "field 'rlAuctionRecord'", RelativeLayout.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
        target.rlSwitchShop = Utils.findRequiredViewAsType(source, R.id.rl_switch_shop, "field 'rlSwitchShop'", RelativeLayout.class);
        target.ivIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_icon4, "field 'ivIcon4'", ImageView.class);
        target.rlNotices = Utils.findRequiredViewAsType(source, R.id.rl_notices, "field 'rlNotices'", RelativeLayout.class);
        target.ivIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_icon5, "field 'ivIcon5'", ImageView.class);
        target.rlCallCenter = Utils.findRequiredViewAsType(source, R.id.rl_call_center, "field 'rlCallCenter'", RelativeLayout.class);
        target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
        target.ivUnreadDot = Utils.findRequiredViewAsType(source, R.id.iv_unread_dot, "field 'ivUnreadDot'", ImageView.class);
        target.rlSwitchModule = Utils.findRequiredViewAsType(source, R.id.rl_switch_module, "field 'rlSwitchModule'", RelativeLayout.class);
        target.llSwitchModule = Utils.findRequiredViewAsType(source, R.id.ll_switch_module, "field 'llSwitchModule'", LinearLayout.class);
        // lvSwitchShop is declared as a plain View, so the uncast lookup is used.
        target.lvSwitchShop = Utils.findRequiredView(source, R.id.lv_switch_shop_line, "field 'lvSwitchShop'");
        target.cheshanglayout = Utils.findRequiredViewAsType(source, R.id.cheshanglayout, "field 'cheshanglayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first means a repeated call fails at
        // the check instead of nulling the fields twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the old views. Touching them
        // afterwards fails with NullPointerException until a new bind.
        target.ivPhoto = null;
        target.tvUserName = null;
        target.tvTeleNumber = null;
        target.tvWdbCount = null;
        target.mineItemDebiao = null;
        target.tvLiubiaoCount = null;
        target.mineItemUndebiao = null;
        target.tvDebiaoCount = null;
        target.mineItemLiubiao = null;
        target.ivPartner = null;
        target.rlPartner = null;
        target.ivAuctionRecord = null;
        target.rlAuctionRecord = null;
        target.ivIcon2 = null;
        target.rlSwitchShop = null;
        target.ivIcon4 = null;
        target.rlNotices = null;
        target.ivIcon5 = null;
        target.rlCallCenter = null;
        target.btnLogout = null;
        target.ivUnreadDot = null;
        target.rlSwitchModule = null;
        target.llSwitchModule = null;
        target.lvSwitchShop = null;
        target.cheshanglayout = null;
    }
}
