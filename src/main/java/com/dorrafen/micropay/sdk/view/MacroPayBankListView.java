/*
 * Shows the user's bound cards from the bindBank tag in a list inside a card-chooser dialog.
 * Tapping a row stores that card as the current_bindBank tag and forwards the click to the list's
 * item listener. The close icon dismisses both the chooser and bank-list dialogs, while the
 * add-bank view and the back key dismiss only the chooser.
 */
package com.dorrafen.micropay.sdk.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBindInfo;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

import java.util.List;

public class MacroPayBankListView extends BaseView {

	private ListView bankList;
	private View addBank;
	List<CardBindInfo> banks;

	public MacroPayBankListView(BaseActivity context) {
		super(context);
	}

	@Override
	protected void onCreateDone() {
		super.onCreateDone();

		bankList = (ListView) findViewById(R.id.none);
		ImageView iv_extra = (ImageView) findViewById(R.id.end);

		iv_extra.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.dismissChooseCardDialog();
				DialogUtils.dismissBankListDialog();

			}
		});

		bankList.setDividerHeight(1);
		// The tag may be absent; getCount then reports 0 rows, so an empty list is shown instead
		// of failing.
		banks = (List<CardBindInfo>) mYjApp.getTag("bindBank");
		bankList.setAdapter(new BankListAdapter());
		addBank = findViewById(R.id.both);
		addBank.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtils.dismissChooseCardDialog();
			}
		});
	}

	@Override
	public void onBackPressed() {
		DialogUtils.dismissChooseCardDialog();
		super.onBackPressed();
	}

	@Override
	protected Object getContentViewID() {
		return ResLoader.getLayout(R.layout.abc_action_bar_decor_overlay);
	}

	class BankListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// A null list counts as empty, but getItem and getView assume a non-null list at any
			// position they are asked for.
			return banks == null ? 0 : banks.size();
		}

		@Override
		public Object getItem(int position) {
			return banks.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// the loader hands back either a layout id or a ready view
			Object view = ResLoader.getLayout(R.layout.abc_action_bar_tab);
			// A new row is built on every call, and convertView is not reused.
			View convertView1 = view instanceof Integer ? LayoutInflater.from(mContext).inflate(
					(Integer) view, null) : (View) view;
			CardBindInfo cb = banks.get(position);
			ImageView iv_check = (ImageView) convertView1.findViewById(R.id.pullFromStart);
			iv_check.setVisibility(View.GONE);
			// Compares by reference, so the check mark appears only on the very object stored as
			// current_bindBank, not on an equal copy.
			if (cb == mYjApp.getTag("current_bindBank")) {
				iv_check.setVisibility(View.VISIBLE);
			}
			TextView tv_type = (TextView) convertView1.findViewById(R.id.pullFromEnd);
			// cardType is preferred when present ("DEBIT_CARD" means debit); otherwise
			// bankCardType is used ("DEBIT" means debit). Any other value, including null, is
			// shown as a credit card.
			if (cb.cardType != null) {
				if ("DEBIT_CARD".equals(cb.cardType)) {
					tv_type.setText("储蓄卡");
				} else {
					tv_type.setText("信用卡");
				}
			} else {
				if ("DEBIT".equals(cb.bankCardType)) {
					tv_type.setText("储蓄卡");
				} else {
					tv_type.setText("信用卡");
				}
			}
			TextView tv_bank_name = (TextView) convertView1.findViewById(R.id.disabled);
			TextView tv_card_no = (TextView) convertView1.findViewById(R.id.pullDownFromTop);

			tv_bank_name.setText(cb.bankName);
			// Shows the last four characters in brackets, for example "(1234)". The number must
			// have at least 4 characters or substring throws.
			if (cb.bankAccountNo != null) {
				tv_card_no.setText("(" + cb.bankAccountNo.substring(cb.bankAccountNo.length() - 4)
						+ ")");
			} else {
				tv_card_no.setText("(" + cb.bankCardNo.substring(cb.bankCardNo.length() - 4) + ")");
			}

			convertView1.setClickable(true);
			convertView1.setFocusable(true);
			convertView1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					CardBindInfo c = (CardBindInfo) v.getTag();
					// The current-card tag changes, and the list's item listener (the withdraw
					// picker's) is told. The check marks are not redrawn.
					if (mYjApp.getTag("current_bindBank") != c) {
						mYjApp.setTag("current_bindBank", c);
					}
					// Passes the position as the id as well, which matches getItemId.
					bankList.performItemClick(v, position, position);
				}
			});

			// The click handler reads this tag back, so the tag must be set before the row is
			// returned.
			convertView1.setTag(cb);
			return convertView1;
		}

	}
}
