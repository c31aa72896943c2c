/*
 * Builds a vertical panel for choosing how to pay: a 48dp header with a back icon and a centred
 * title, a divider, a bank ListView of fixed height, a thinner divider and a 48dp footer row with
 * a label and a trailing arrow icon. Only the header, its two children, the list and the footer
 * get ids, which R takes from the app's R, so a caller reaches those by id. The dividers, footer
 * label and arrow carry none.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.R;

public class sdk_banklist_view_layout {
    public sdk_banklist_view_layout() {
    }

    public View createView(Context context) {
        LinearLayout sdk_banklist_view = new LinearLayout(context, null);
        // Colours here are literal resource numbers passed to ResLoader rather than R fields, so
        // they are not covered by R's mapping.
        sdk_banklist_view.setBackgroundColor(ResLoader.getColor(2131099660));
        sdk_banklist_view.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout rl1 = new RelativeLayout(context, null);
        rl1.setId(R.id.beginning);

        ImageView sdk_banklist_view_layout_back_img = new ImageView(context, null);
        sdk_banklist_view_layout_back_img.setId(R.id.end);
        sdk_banklist_view_layout_back_img.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_clear));
        sdk_banklist_view_layout_back_img.setPadding(ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"), ResLoader.getDim(10.0D, "dp"));
        // A 40dp box with 10dp padding on each side leaves 40 - 2 × 10 = 20dp for the back
        // drawable.
        RelativeLayout.LayoutParams rlpx1 = new RelativeLayout.LayoutParams(ResLoader.getDim(40.0D, "dp"), ResLoader.getDim(40.0D, "dp"));
        rlpx1.addRule(RelativeLayout.CENTER_VERTICAL);
        rl1.addView(sdk_banklist_view_layout_back_img, rlpx1);

        TextView msgtitle = new TextView(context, null);
        msgtitle.setId(R.id.middle);
        msgtitle.setTextColor(ResLoader.getColor(2131099673));
        msgtitle.setText("请选择支付方式");
        // COMPLEX_UNIT_PX makes setTextSize treat its value as raw pixels, so the result of getDim
        // with "sp" is applied as is.
        msgtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResLoader.getDim(18.0D, "sp"));
        RelativeLayout.LayoutParams rlpx2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT centers the title across the whole header, not in the space beside
        // the back icon. A long title can therefore run underneath the icon.
        rlpx2.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl1.addView(msgtitle, rlpx2);

        // The header's fixed 48dp height is what both centring rules above measure against.
        LinearLayout.LayoutParams lpx3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(48.0D, "dp"));
        sdk_banklist_view.addView(rl1, lpx3);

        View tempView = new View(context, null);
        tempView.setBackgroundColor(ResLoader.getColor(2131099667));
        LinearLayout.LayoutParams lpx4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(2.0D, "dp"));
        sdk_banklist_view.addView(tempView, lpx4);

        ListView bankList = new ListView(context, null);
        bankList.setId(R.id.none);
        // A fixed 200dp height rather than a weight keeps the list in one band that scrolls when
        // its rows do not fit, so the panel totals 48 + 2 + 200 + 1 + 48 = 299dp whatever the
        // number of banks.
        LinearLayout.LayoutParams lpx5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(200.0D, "dp"));
        sdk_banklist_view.addView(bankList, lpx5);

        // Reassigning tempView only changes the local variable; the first divider stays in the
        // panel, and this second one is 1dp high against the first one's 2dp.
        tempView = new View(context, null);
        tempView.setBackgroundColor(ResLoader.getColor(2131099667));
        LinearLayout.LayoutParams lpx6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(1.0D, "dp"));
        sdk_banklist_view.addView(tempView, lpx6);

        RelativeLayout rl2 = new RelativeLayout(context, null);
        rl2.setId(R.id.both);
        rl2.setPadding(ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0D, "dp"), ResLoader.getDim(R.color.c_c8c8c8), ResLoader.getDim(0.0D, "dp"));

        TextView addBank = new TextView(context, null);
        addBank.setTextColor(ResLoader.getColor(2131099673));
        addBank.setText("添加银行卡");
        addBank.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        RelativeLayout.LayoutParams rlpx3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlpx3.addRule(RelativeLayout.CENTER_VERTICAL);
        rl2.addView(addBank, rlpx3);

        ImageView imageView2 = new ImageView(context, null);
        imageView2.setImageDrawable(ResLoader.getDrawable(R.drawable.abc_ic_go_search_api_holo_light));
        RelativeLayout.LayoutParams rlpx4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_RIGHT together with CENTER_VERTICAL pins the arrow to the middle
        // of the footer's right edge.
        rlpx4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlpx4.addRule(RelativeLayout.CENTER_VERTICAL);
        rl2.addView(imageView2, rlpx4);

        // The footer matches the header's 48dp, so both rows have the same height.
        LinearLayout.LayoutParams lpx7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim(48.0D, "dp"));
        sdk_banklist_view.addView(rl2, lpx7);

        return sdk_banklist_view;
    }
}
