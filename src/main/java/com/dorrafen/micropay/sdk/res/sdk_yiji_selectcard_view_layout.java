/*
 * Builds a payment checkout screen entirely in code and returns it as a vertical LinearLayout.
 * From top to bottom it stacks a title bar, an order summary panel, a cardholder row, a card row,
 * a "next" button, a hidden link for choosing another payment method and a footer text. Every
 * color, drawable, string and size goes through ResLoader, either by resource id or, for fixed
 * sizes, by a dp value with the unit "dp". Several views get ids from R.id, which makes them
 * reachable through findViewById on the returned root. The class has no fields, so each call
 * builds a fresh, independent tree.
 */
package com.dorrafen.micropay.sdk.res;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.mivevel.adtong.R;

/**
 * Has no fields, so one instance can build any number of independent view trees.
 */
public class sdk_yiji_selectcard_view_layout {
    /**
     * The order of addView calls on the root is the on-screen order, because a vertical
     * LinearLayout lays out children in insertion order. Every view is built with a null
     * AttributeSet, so no XML styling applies and all appearance comes from the setters below.
     */
    public View createView(Context ctx) {

        LinearLayout linearLayout = new LinearLayout(ctx,null);
        // One holder is reused for several children's params and is reassigned before each use, so
        // a value never carries over from one child to the next.
        ViewGroup.LayoutParams layoutParams = null;


        // getColor is given a raw numeric id here rather than an R constant, so renaming that
        // resource will not update this call.
        linearLayout.setBackgroundColor (ResLoader.getColor(2131099664));
        ((LinearLayout)linearLayout).setOrientation((int)LinearLayout.VERTICAL);

        // The title bar is a RelativeLayout, so the image can sit at the start while the title
        // stays centered over the full width, whatever the image's size.
        RelativeLayout relativeLayout = new RelativeLayout(ctx,null);


        relativeLayout.setBackgroundColor ( ResLoader.getColor ( R.bool.abc_action_bar_embed_tabs_pre_jb ) );

        ImageView imageView = new ImageView(ctx,null);
        imageView.setId(R.id.action_bar_subtitle);
        // FILL_PARENT height makes the image as tall as the bar. With no alignment rule it sits at
        // the bar's top-left corner.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.FILL_PARENT);
        relativeLayout.addView(imageView,layoutParams);

        imageView.setImageDrawable ( ResLoader.getDrawable ( R.drawable.abc_ab_share_pack_holo_dark ) );
        // 22dp of padding on every side shrinks the area the drawable is drawn in. For example, on
        // a bar 50dp tall only 50 - 44 = 6dp of height would remain for the icon.
        imageView.setPadding ( ResLoader.getDim ( 22.0f , "dp" ) , ResLoader.getDim ( 22.0f , "dp" ) ,
                ResLoader.getDim ( 22.0f , "dp" ) ,
                ResLoader.getDim ( 22.0f , "dp" ) );



        TextView textView = new TextView(ctx,null);
        textView.setTextColor(Color.WHITE);
        // Fixed heading text: the word for a checkout counter followed by a payment provider's
        // name.
        textView.setText("收银台-易极付");
        ((TextView)textView).setTextSize((int)ResLoader.getDim(R.color.black));

        ((RelativeLayout.LayoutParams) (layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT))).addRule(RelativeLayout.CENTER_IN_PARENT);
        // CENTER_IN_PARENT centers the title both ways within the bar without regard to the image,
        // so a long title can overlap the image instead of being pushed aside.
        relativeLayout.addView(textView,layoutParams);


        // The bar's height comes from a resource read by ResLoader.getDim, and its MATCH_PARENT
        // width spans the root.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResLoader.getDim(R.color.se_f4f4f4));
        linearLayout.addView(relativeLayout,layoutParams);

        // The order panel is a vertical column holding the heading, a divider, the order number
        // row, the goods description, a second divider and the amount row, in that order.
        LinearLayout orderMsgLayout = new LinearLayout(ctx,null);
        orderMsgLayout.setId(R.id.action_mode_close_button);
        orderMsgLayout.setBackgroundColor ( ResLoader.getColor ( 2131099660 ) );
        orderMsgLayout.setOrientation ( ( int ) LinearLayout.VERTICAL );
        // Padding on all four sides comes from one resource, so the contents are inset by the same
        // amount on every side.
        orderMsgLayout.setPadding ( ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) );


        TextView orderMsgTitle = new TextView ( ctx , null );
        // The heading is added before its color and text are set. This works because a TextView
        // redraws itself whenever either changes.
        orderMsgLayout.addView ( orderMsgTitle,new LinearLayout.LayoutParams ( LinearLayout
                .LayoutParams .WRAP_CONTENT , LinearLayout.LayoutParams .WRAP_CONTENT ) );

        orderMsgTitle.setTextColor ( ResLoader.getColor ( R.bool
                .abc_split_action_bar_is_narrow ) );
        orderMsgTitle.setText ( "订单信息" );

        View orderMsgSplitLine = new View ( ctx , null );
        orderMsgSplitLine.setBackgroundColor ( ResLoader.getColor ( 2131099658 ) );
        // The divider is a plain View 1dp tall spanning the width. Its 8dp margins above and below
        // keep the text on either side from touching it.
        LinearLayout.LayoutParams splitLinLayoutParams = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim ( 1.0f , "dp" ) );
        splitLinLayoutParams.setMargins ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 8.0f , "dp" ) , ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 8.0f , "dp" ) );
        orderMsgLayout.addView ( orderMsgSplitLine,  splitLinLayoutParams);

        // The row uses LinearLayout's default horizontal orientation, which places the "order
        // number" label and its value side by side.
        LinearLayout orderMsgLayout_orderCode = new LinearLayout ( ctx , null );
        TextView orderMsgTitle2 = new TextView ( ctx , null );
        // This color is passed directly as an ARGB int instead of through ResLoader, so it does
        // not follow resource changes.
        orderMsgTitle2.setTextColor ( 939524096 );
        orderMsgTitle2.setText ( "订单编号:  " );
        orderMsgLayout_orderCode.addView ( orderMsgTitle2,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .WRAP_CONTENT , LinearLayout.LayoutParams .WRAP_CONTENT ) );

        TextView orderMsgCode = new TextView ( ctx , null );
        // The id makes the order number reachable through findViewById. The literal text is shown
        // unless something else sets it.
        orderMsgCode.setId ( R.id.expand_activities_button );
        orderMsgCode.setTextColor ( ResLoader.getColor ( 2131099672 ) );
        orderMsgCode.setText ( "12345678" );
        orderMsgLayout_orderCode.addView ( orderMsgCode,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .WRAP_CONTENT , LinearLayout.LayoutParams .WRAP_CONTENT ) );
        orderMsgLayout.addView ( orderMsgLayout_orderCode,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .MATCH_PARENT, LinearLayout.LayoutParams .WRAP_CONTENT ) );

        // The goods description spans the full width and wraps onto as many lines as it needs. Its
        // 8dp top margin separates it from the order number row.
        TextView orderMsgGoodName = new TextView ( ctx , null );
        orderMsgGoodName.setId ( R.id.activity_chooser_view_content );
        orderMsgGoodName.setTextColor ( ResLoader.getColor ( 2131099673 ) );
        orderMsgGoodName.setText ( "全新夏季新款八五折优惠服装海澜之家男士衬衫一件，50名先来送打折券" );
        LinearLayout.LayoutParams orderMsgGoodNameLayoutParams = new LinearLayout.LayoutParams
                ( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        orderMsgGoodNameLayoutParams.setMargins ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 8.0f , "dp" ) , ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) );
        orderMsgLayout.addView ( orderMsgGoodName, orderMsgGoodNameLayoutParams );

        View orderMsgSplitLine2 = new View ( ctx , null );
        orderMsgSplitLine2.setBackgroundColor ( ResLoader.getColor ( 2131099658 ) );
        LinearLayout.LayoutParams splitLinLayoutParams2 = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim ( 1.0f , "dp" ) );
        splitLinLayoutParams2.setMargins ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 8.0f , "dp" ) , ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 8.0f , "dp" ) );
        orderMsgLayout.addView ( orderMsgSplitLine2,  splitLinLayoutParams2);



        // Gravity.RIGHT on this row pushes the "amount paid" label and the amount together to the
        // right edge, since both children wrap their content.
        LinearLayout orderMsgLayout_orderPrice = new LinearLayout ( ctx , null );
        orderMsgLayout_orderPrice.setGravity ( Gravity.RIGHT  );
        TextView orderMsgTitle3 = new TextView ( ctx , null );
        orderMsgTitle3.setTextColor ( ResLoader.getColor ( 2131099672 ) );
        orderMsgTitle3.setText ( "实付金额:  " );
        orderMsgLayout_orderPrice.addView ( orderMsgTitle3,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .WRAP_CONTENT , LinearLayout.LayoutParams .WRAP_CONTENT ) );

        TextView orderMsgPrice = new TextView ( ctx , null );
        // The amount uses the same color lookup as the panel heading and the same size lookup as
        // the title bar text. This sets it apart from its label.
        orderMsgPrice.setId ( R.id.image );
        orderMsgPrice.setTextColor ( ResLoader.getColor ( R.bool
                .abc_split_action_bar_is_narrow ) );
        orderMsgPrice.setText ( "￥1000.00" );
        orderMsgPrice.setTextSize ( (int) ResLoader.getDim ( R.color
                .black ) );
        orderMsgLayout_orderPrice.addView ( orderMsgPrice,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .WRAP_CONTENT , LinearLayout.LayoutParams .WRAP_CONTENT ) );

        orderMsgLayout.addView ( orderMsgLayout_orderPrice,new LinearLayout.LayoutParams( LinearLayout
                .LayoutParams .MATCH_PARENT, LinearLayout.LayoutParams .WRAP_CONTENT ) );


        // The panel's bottom margin is 0dp, so the gap before the cardholder row comes from that
        // row's own top margin.
        LinearLayout.LayoutParams orderMsgLayoutRayoutParams = new LinearLayout
                .LayoutParams ( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        orderMsgLayoutRayoutParams.setMargins ( ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) , ResLoader.getDim ( 0.0f , "dp" ) );
        linearLayout.addView ( orderMsgLayout, orderMsgLayoutRayoutParams );

        // The cardholder row is horizontal and vertically centered, with a fixed height from a
        // resource. It holds a label, a weighted text area and a 20dp icon.
        LinearLayout ownerInfoLayout = new LinearLayout(ctx,null);
        ownerInfoLayout.setGravity ( Gravity.CENTER_VERTICAL );
        ownerInfoLayout.setBackgroundColor ( ResLoader.getColor ( 2131099660 ) );
        ( ( LinearLayout ) ownerInfoLayout ).setOrientation ( ( int ) LinearLayout.HORIZONTAL );
        // Only right padding is set here; the left inset comes from the label's own left padding
        // instead.
        ownerInfoLayout.setPadding ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( 0.0f , "dp" ) );

        TextView blank2 = new TextView(ctx,null);
        blank2.setGravity (Gravity.CENTER_VERTICAL);
        blank2.setTextColor ( ResLoader.getColor ( 2131099672 ) );
        // The "cardholder" label's trailing spaces widen it, because the label wraps its content.
        blank2.setText ("持卡人      ");
        blank2.setPadding ( ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) );
        // setTextSize(float) reads its argument as scaled pixels (sp), so the number ResLoader
        // returns is used as sp, not px.
        blank2.setTextSize ( ResLoader.getDim ( R.color.title_bg_color ));
        ownerInfoLayout.addView(blank2,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.FILL_PARENT));

        RelativeLayout inputLayout = new RelativeLayout ( ctx , null );

        // This text area is a TextView, not an editable field, and its id makes it reachable
        // through findViewById.
        TextView blank3 = new TextView(ctx,null);
        blank3.setId(R.id.edit_query);
        blank3.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        ( (RelativeLayout.LayoutParams)layoutParams ).setMargins ( ResLoader.getDim ( R.color.white ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) );
        inputLayout.addView(blank3,layoutParams);


        // With 0dp width and weight 9, this area takes all horizontal space left over after the
        // label and the 20dp icon. Because it is the only weighted child, only the weight's being
        // positive matters. Example: a 360dp row with a 100dp label and right padding p gives this
        // area 360 - 100 - 20 - p dp.
        ownerInfoLayout.addView(inputLayout,new LinearLayout.LayoutParams(ResLoader.getDim(0.0f, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT,9));

        ImageView blank4 = new ImageView(ctx,null);
        blank4.setId ( R.id.txt_goods_num );
        blank4.setImageDrawable ( ResLoader.getDrawable ( R.drawable
                .abc_ic_search ) );

        // The icon has a fixed 20x20dp size. The row's vertical centering lines it up with the
        // label text.
        ownerInfoLayout.addView(blank4,new LinearLayout.LayoutParams(ResLoader.getDim(20.0f, "dp"),ResLoader.getDim(20.0f, "dp")));

        LinearLayout.LayoutParams ownerInfoLayoutRayoutParams = new LinearLayout
                .LayoutParams ( LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim( R.color.addbank_bg_color ) );
        // One resource sets equal margins on all sides. The bottom margin is the only gap before
        // the card row, whose top margin is 0dp.
        ownerInfoLayoutRayoutParams.setMargins ( ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ) , ResLoader.getDim ( R.color.c_c8c8c8 )
        );
        linearLayout.addView ( ownerInfoLayout, ownerInfoLayoutRayoutParams );

        // The card row has the same structure as the cardholder row, but its weighted area holds
        // three text views laid out left to right inside a RelativeLayout.
        LinearLayout creditCardInfoLayout = new LinearLayout(ctx,null);
        creditCardInfoLayout.setGravity ( Gravity.CENTER_VERTICAL );
        creditCardInfoLayout.setId ( R.id.layout_scroll );
        creditCardInfoLayout.setBackgroundColor ( ResLoader.getColor ( 2131099660 ) );
        ( ( LinearLayout ) creditCardInfoLayout ).setOrientation ( ( int ) LinearLayout.HORIZONTAL );
        creditCardInfoLayout.setPadding ( ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( 0.0f , "dp" ) ,                ResLoader.getDim ( R.color.c_c8c8c8 ) ,
                ResLoader.getDim ( 0.0f , "dp" ) );

        RelativeLayout cardTextLayout = new RelativeLayout(ctx,null);

        TextView cardText = new TextView(ctx,null);
        cardText.setId(R.id.disabled);
        cardText.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        cardText.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The first text has no position rule, so it sits at the top-left and anchors the other
        // two.
        cardTextLayout.addView(cardText,layoutParams);

        // The rule below places cardText2 RIGHT_OF the view with id R.id.disabled, which is
        // cardText. If cardText's id changes without the rule, cardText2 falls back to the
        // top-left and overlaps cardText.
        TextView cardText2 = new TextView(ctx,null);
        cardText2.setId(R.id.manualOnly);
        cardText2.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        cardText2.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        ( ( RelativeLayout.LayoutParams ) ( layoutParams = new RelativeLayout.LayoutParams (
                LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams
                .WRAP_CONTENT ) ) ).addRule ( RelativeLayout.RIGHT_OF, R.id.disabled );
        ( ( RelativeLayout.LayoutParams )layoutParams ).setMargins( ResLoader.getDim ( 8.5f , "dp" ),
                ResLoader.getDim ( 0.0f , "dp" ),
                ResLoader.getDim ( 0.0f , "dp" ),
                ResLoader.getDim ( 0.0f , "dp" ));
        cardTextLayout.addView(cardText2,layoutParams);

        TextView cardText3 = new TextView(ctx,null);
        cardText3.setId(R.id.pullDownFromTop);
        cardText3.setTextColor(ResLoader.getColor(R.bool.abc_config_allowActionMenuItemTextWithIcon));
        cardText3.setTextSize(ResLoader.getDim(R.color.title_bg_color));
        ( ( RelativeLayout.LayoutParams ) ( layoutParams = new RelativeLayout.LayoutParams (
                LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams
                .WRAP_CONTENT ) ) ).addRule ( RelativeLayout.RIGHT_OF, R.id.manualOnly );
        // cardText3 chains RIGHT_OF cardText2 (R.id.manualOnly) with no margin, so only the first
        // gap in the chain is 8.5dp.
        cardTextLayout.addView(cardText3,layoutParams);
        // The same 0dp width and weight-9 arrangement as the cardholder row gives the text group
        // everything except the trailing icon's 20dp and the padding.
        creditCardInfoLayout.addView(cardTextLayout,new LinearLayout.LayoutParams(ResLoader.getDim(0.0f, "dp"),LinearLayout.LayoutParams.WRAP_CONTENT,9));

        ImageView blank5 = new ImageView(ctx,null);
        blank5.setImageDrawable ( ResLoader.getDrawable (R.drawable
                .abc_ic_menu_moreoverflow_normal_holo_dark) );
        // The trailing icon is 20dp wide and 30dp tall, slightly taller than the cardholder row's
        // icon.
        creditCardInfoLayout.addView(blank5, new LinearLayout.LayoutParams(ResLoader.getDim(20.0f, "dp"),ResLoader.getDim(30.0f, "dp")) );

        LinearLayout.LayoutParams creditCardInfoLayoutRayoutParams = new LinearLayout
                .LayoutParams ( LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim( R.color.addbank_bg_color ) );
        creditCardInfoLayoutRayoutParams.setMargins ( ResLoader.getDim ( R.color.c_c8c8c8 ),ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( R.color.c_c8c8c8 ), ResLoader
                        .getDim ( 0.0f , "dp" ));
        linearLayout.addView ( creditCardInfoLayout, creditCardInfoLayoutRayoutParams );

        // The full-width button gets its height and side margins from resources. Its 36dp top
        // margin separates it from the card row.
        Button linearLayout_next = new Button ( ctx , null );
        linearLayout_next.setId(R.id.shortcut);
        linearLayout_next.setBackgroundColor ( ResLoader.getColor ( 2131099665 ) );
        // The text color reuses the numeric id used for the panel and row backgrounds, so the
        // button text matches those backgrounds.
        linearLayout_next.setTextColor ( ResLoader.getColor ( 2131099660 ) );
        linearLayout_next.setText ( "下一步" );
        linearLayout_next.setTextSize ( (int) ResLoader.getDim ( R
                .color.black ) );
        LinearLayout.LayoutParams linearLayout_nextParams = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT, ResLoader.getDim ( R.color.alertdialog_line ) );
        linearLayout_nextParams.setMargins ( ResLoader.getDim ( R
                .color.c_c8c8c8 ) , ResLoader.getDim ( 36.0f , "dp" ) , ResLoader.getDim ( R.color.c_c8c8c8 ) , ResLoader.getDim ( 0.0f , "dp" ) );
        linearLayout.addView ( linearLayout_next, linearLayout_nextParams );

        TextView blank6 = new TextView ( ctx , null );
        // GONE rather than INVISIBLE means the link takes no space at all, so the footer sits
        // directly below the button until the link is made visible.
        blank6.setVisibility ( View.GONE );
        blank6.setId ( R.id.btn_goods_submit );
        blank6.setTextColor ( ResLoader.getColor ( R.bool
                .abc_split_action_bar_is_narrow ) );
        blank6.setText ( "选择其他支付方式" );
        blank6.setPadding ( ResLoader.getDim ( 6.0f , "dp" ) , ResLoader.getDim ( 6.0f , "dp" ) ,
                ResLoader.getDim ( 6.0f , "dp" ) , ResLoader.getDim ( 6.0f , "dp" ) );
        blank6.setTextSize ( ResLoader.getDim ( R.color.title_bg_color ) );
        // Gravity.RIGHT set in the params aligns only this child to the right within the vertical
        // root; the other children are unaffected.
        layoutParams = new LinearLayout.LayoutParams ( LinearLayout.LayoutParams.WRAP_CONTENT ,
                LinearLayout.LayoutParams.WRAP_CONTENT );
        ( ( LinearLayout.LayoutParams ) layoutParams ).gravity = Gravity.RIGHT;
        ( ( LinearLayout.LayoutParams ) layoutParams ).setMargins ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 24.0f , "dp" ) , ResLoader.getDim ( R.color.c_c8c8c8 ) , ResLoader.getDim ( 12.0f , "dp" ) );
        linearLayout.addView ( blank6, layoutParams );

        TextView blank7 = new TextView ( ctx , null );
        // Bottom and horizontal-center gravity draws the footer text at the bottom center of
        // whatever height the view receives.
        blank7.setGravity ( Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL );
        blank7.setTextColor ( ResLoader.getColor ( 2131099672 ) );
        blank7.setText ( ResLoader.getString ( R.dimen
                .abc_action_bar_icon_vertical_padding ));
        blank7.setTextSize (  ResLoader.getDim ( R.color.title_text_color ) );
        // MATCH_PARENT height on the last child of a vertical LinearLayout gives it the leftover
        // space below the button and link. That is what pushes the footer text to the bottom of
        // the screen.
        LinearLayout.LayoutParams blank7LayoutParams = new LinearLayout
                .LayoutParams ( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT );
        blank7LayoutParams.setMargins ( ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( 0.0f , "dp" ) , ResLoader.getDim ( 0.0f , "dp" ) ,
                ResLoader.getDim ( R.color.actionsheet_red ) );
        linearLayout.addView ( blank7, blank7LayoutParams );

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
        // The root is returned without LayoutParams of its own; it gets them from whatever parent
        // it is added to.
        return linearLayout;
    }
}
