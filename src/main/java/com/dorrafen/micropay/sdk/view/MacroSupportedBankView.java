/*
 * Shows the banks a payment card can be used with, split into a debit tab and a credit tab over
 * one ListView. onCreateDone either reuses the list cached in the app under "supportedBankList" or
 * sends a querySupportBank request that handResponse parses. Both paths split the cards into
 * debitCardList and creditCardList and call refresh, which binds BankAdapter to supportedList. Tab
 * clicks then refill that same list object in place and notify the adapter, so supportedList must
 * stay the instance the adapter holds. On back, the two lists are merged and cached again, and the
 * next onResume rebuilds the whole view.
 */
package com.dorrafen.micropay.sdk.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;
import com.dorrafen.micropay.sdk.request.DownloadPicReq;
import com.dorrafen.micropay.sdk.request.IResponseHandler;
import com.dorrafen.micropay.sdk.request.Request;
import com.dorrafen.micropay.util.SdkClient;
import com.dorrafen.micropay.view.BaseView;
import com.mivevel.adtong.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * <p>
 * 描述：查询银行卡接口
 * </p>
 * 
 */
@SuppressLint("ViewConstructor")
public class MacroSupportedBankView extends BaseView {
  /**
   * Which tab is selected. Exactly one flag is true, starting with debit to match the colours set
   * in onCreateDone, and onClick uses them to ignore a tap on the tab already shown.
   */
  private boolean debit = true, credit = false;
  /**
   * Backing list handed to BankAdapter. Its contents are swapped per tab, and it may be the same
   * object cached under "supportedBankList", so clearing it also changes that cached list.
   */
  private List<CardBinInfo> supportedList;

  private TextView deb_txt;
  private View deb_line;
  private TextView cdt_txt;
  private View cdt_line;

  /**
   * Cards split by cardType: "DEBIT_CARD" goes here and any other value goes to creditCardList.
   * Both lists are recreated empty in every onCreateDone, so a rebuild in onResume does not double
   * the entries.
   */
  private List<CardBinInfo> debitCardList;
  private List<CardBinInfo> creditCardList;

  ListView listView;
  private BankAdapter adapter;

  /**
   * Set by onBackPressed and consumed by onResume, which rebuilds the layout only after a back
   * press.
   */
  private boolean backExit = false;

  public MacroSupportedBankView(BaseActivity context) {
    super(context);
  }

  @SuppressWarnings("rawtypes")
  @Override
  public void handResponse(int state, String method, JSONObject json, Throwable exp) {
    // Only a successful querySupportBank reply is parsed; other replies and errors go straight to
    // the base handler.
    if (state == 200 && exp == null && "querySupportBank".equals(method)) {
      try {
        // Gson turns the "banks" array into CardBinInfo objects; a missing key or bad JSON throws
        // and ends in the catch below.
        List cards =
            getGson().fromJson(json.getJSONArray("banks").toString(), new TypeToken<List<CardBinInfo>>() {
            }.getType());
        if ("SUCCESS".equals(json.getString("resultCode"))
            || "EXECUTE_SUCCESS".equals(json.getString("resultCode"))) {
          // An empty list hides the list and shows the empty placeholder, then returns without
          // calling the base handler.
          if (cards == null || cards.size() <= 0) {
            findViewById(R.id.none).setVisibility(View.GONE);
            findViewById(R.id.drive).setVisibility(View.VISIBLE);
            return;
          } else {
            // When the app tag "1" is "2", only debit cards are kept and that list is cached for
            // the next visit. Otherwise all cards are kept and split between the two tabs.
            // getTag("1") must not be null here.
            if (mYjApp.getTag("1").equals("2")) {
              List<CardBinInfo> debit_cards = new ArrayList<CardBinInfo>();
              for (Object card : cards) {
                CardBinInfo list = (CardBinInfo) card;
                Log.i("支持的银行卡列表，银行类型：", list.cardType);
                if (list.cardType.equals("DEBIT_CARD")) {
                  debit_cards.add(list);
                  debitCardList.add(list);
                }
              }
              supportedList = debit_cards;
              mYjApp.setTag("supportedBankList", supportedList);
              refresh();
            } else {
              supportedList = cards;
              for (CardBinInfo list : supportedList) {
                if (list.cardType.equals("DEBIT_CARD"))
                  debitCardList.add(list);
                else
                  creditCardList.add(list);
              }
              refresh();
            }
          }
        }
      } catch (Exception e) {
        // Any failure, including a missing "resultCode" or a null cardType, is handed to the base
        // handler as the error.
        exp = e;
      }
    }
    super.handResponse(state, method, json, exp);
  }

  /**
   * Builds one row per card from the shared banks list, and also acts as the response handler for
   * the icon downloads started in getView.
   */
  class BankAdapter extends BaseAdapter implements IResponseHandler {
    private List<CardBinInfo> banks;

    public BankAdapter(final List banks) {
      this.banks = banks;
    }

    @Override
    public int getCount() {
      return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
      // Returns the position rather than the card, so callers must read banks themselves.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // ResLoader may give either a layout id to inflate or a ready View. A fresh row is made on
      // every call, so convertView is not reused.
      Object id = ResLoader.getLayout(R.layout.abc_search_view);
      if (id instanceof Integer) {
        convertView = LayoutInflater.from(mContext).inflate((Integer) id, null);
      } else {
        convertView = (View) id;
      }

      final CardBinInfo info = banks.get(position);
      final ImageView bankIcon = (ImageView) convertView.findViewById(R.id.et_register_account);

      Bitmap bm = null;
      // Only .png or .jpg icon paths are loaded. The disk cache is tried first, and on a miss a
      // DownloadPicReq carrying this row's ImageView is posted, which handleResponse later fills
      // in. Out-of-memory while decoding is caught so the row still shows its text.
      if (info.smallIcon != null && (info.smallIcon.endsWith(".png") || info.smallIcon.endsWith(".jpg"))) {
        try {
          bm = getImage(info.smallIcon);
          if (bm != null) {
            bankIcon.setImageBitmap(bm);
          } else {
            post(new DownloadPicReq(this, mContext, info.smallIcon, bankIcon));
          }
        } catch (OutOfMemoryError e) {
          e.printStackTrace();
        }
      }

      ((TextView) convertView.findViewById(R.id.disabled)).setText(info.bankName);
      TextView debit = (TextView) convertView.findViewById(R.id.et_register_passwd);
      // Any cardType other than "DEBIT_CARD" is labelled as a credit card.
      if ("DEBIT_CARD".equals(info.cardType)) {
        debit.setText("储蓄卡");
      } else {
        debit.setText("信用卡");
      }
      return convertView;
    }

    @Override
    public void handleResponse(Request req, int code, Object result) {
      // Only a byte array is treated as image data. The file name is the text after the last '/',
      // so "a/b/c.png" is saved as "c.png", the same name getImage looks up.
      if (result instanceof byte[]) {
        byte[] bfr = (byte[]) result;
        String uri = req.getRequestUrl();
        String imgFileName = uri.substring(uri.lastIndexOf('/') + 1, uri.length());
        saveFile(imgFileName, bfr);

        try {
          Bitmap bm = BitmapFactory.decodeByteArray(bfr, 0, bfr.length);
          if (bm != null) {
            // The decoded bitmap is registered with ResLoader, which onBackPressed later cleans
            // up, and is set on the ImageView the request carried.
            ResLoader.managePic(req.getRequestUrl(), bm);
            DownloadPicReq picReq = (DownloadPicReq) req;
            picReq.img.setImageBitmap(bm);
          } else {
            Log.e("ResLoader", req.getRequestUrl() + " download or decode error!");
          }
        } catch (OutOfMemoryError e) {
          e.printStackTrace();
        }
      }
    }

    /**
     * Reads a previously saved icon from the app cache directory by the URL's last path segment.
     * It returns null when no file exists, which makes getView download the icon.
     */
    private Bitmap getImage(String url) {
      File cacheDir = getContext().getCacheDir();
      String imgFileName = url.substring(url.lastIndexOf('/') + 1, url.length());
      File cacheFile = new File(cacheDir.getAbsolutePath(), imgFileName);
      if (cacheFile.exists()) {
        Bitmap bm = BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
        ResLoader.managePic(url, bm);
        return bm;
      }
      return null;
    }

    /**
     * Creates the cache directory if needed and writes the bytes, replacing any existing file of
     * the same name; I/O errors are only printed.
     */
    private void saveFile(String fileName, byte[] bfr) {
      File cacheDir = getContext().getCacheDir();
      if (!cacheDir.exists()) {
        cacheDir.mkdir();
      }
      File cacheFile = null;
      try {
        cacheFile = new File(cacheDir.getAbsolutePath(), fileName);
        if (!cacheFile.exists()) {
          cacheFile.createNewFile();
        }
        FileOutputStream out = new FileOutputStream(cacheFile);
        out.write(bfr);
        out.close();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Managed icon bitmaps are released before leaving, and backExit makes the next onResume
    // rebuild the screen.
    ResLoader.cleanUpManagedPic();
    backExit = true;
    // 返回时把信用卡和储蓄卡列表合并后重新保存
    if (supportedList != null) {
      supportedList.clear();
      supportedList.addAll(creditCardList);
      supportedList.addAll(debitCardList);
      mYjApp.setTag("supportedBankList", supportedList);
    }
    super.onBackPressed();
  }

  @Override
  public void onClick(View v) {
    // The tab branches repaint both tabs by hand: the selected tab gets its highlight colour and a
    // visible underline, and the other gets translucent text and a hidden underline.
    if (v.getId() == R.id.action_bar_subtitle) {
      onBackPressed();
    }
    if (v.getId() == R.id.et_register_active) {
      if (!debit) {
        checkDebitCardList();
        debit = true;
        credit = false;
        deb_txt.setTextColor(0xff3a9f16);
        deb_line.setBackgroundColor(0xff3a9f16);
        deb_line.setVisibility(View.VISIBLE);
        cdt_txt.setTextColor(0x87000000);
        cdt_line.setBackgroundColor(0xEEEEEE);
        cdt_line.setVisibility(View.INVISIBLE);
      }
    }
    if (v.getId() == R.id.textView1) {
      if (!credit) {
        debit = false;
        credit = true;
        checkCreditCardList();
        cdt_txt.setTextColor(0xff1488c5);
        cdt_line.setBackgroundColor(0xff1488c5);
        cdt_line.setVisibility(View.VISIBLE);
        deb_txt.setTextColor(0x87000000);
        deb_line.setBackgroundColor(0xEEEEEE);
        deb_line.setVisibility(View.INVISIBLE);
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onCreateDone() {
    super.onCreateDone();

    findViewById(R.id.action_bar_subtitle).setOnClickListener(this);
    listView = (ListView) findViewById(R.id.none);
    listView.setDividerHeight(0);

    debitCardList = new ArrayList<CardBinInfo>();
    creditCardList = new ArrayList<CardBinInfo>();

    // A cached list skips the network, and its cards are split again and shown at once. Without
    // it, a request is sent with "1" or "2" mirroring the app tag "1", and handResponse fills the
    // lists later.
    supportedList = (List<CardBinInfo>) mYjApp.getTag("supportedBankList");
    if (supportedList == null) {
      if (!mYjApp.getTag("1").equals("2")) {
        send(SdkClient.requestBankInfo(null, "1"));
      } else {
        send(SdkClient.requestBankInfo(null, "2"));
      }
    } else {
      for (int i = 0; i < supportedList.size(); i++) {
        if (supportedList.get(i).cardType.equals("DEBIT_CARD")) {
          debitCardList.add(supportedList.get(i));
        } else {
          creditCardList.add(supportedList.get(i));
        }
      }
      refresh();
    }

    findViewById(R.id.et_register_active).setOnClickListener(this);
    findViewById(R.id.textView1).setOnClickListener(this);

    deb_txt = (TextView) findViewById(R.id.btn_register_active);
    cdt_txt = (TextView) findViewById(R.id.start);
    deb_line = findViewById(R.id.btn_register_submit);
    cdt_line = findViewById(R.id.textView2);

    // The initial state shows the debit tab as selected, matching debit = true.
    deb_txt.setTextColor(0xff3a9f16);
    deb_line.setBackgroundColor(0xff3a9f16);
    deb_line.setVisibility(View.VISIBLE);
    cdt_txt.setTextColor(0x87000000);
    cdt_line.setBackgroundColor(0x87000000);
    cdt_line.setVisibility(View.INVISIBLE);
  }

  private void refresh() {
    // Sorts by bankName in descending order, so "B" comes before "A"; a null bankName would throw.
    Collections.sort(supportedList, new Comparator<CardBinInfo>() {
      @Override
      public int compare(CardBinInfo lhs, CardBinInfo rhs) {
        return rhs.bankName.compareTo(lhs.bankName);
      }
    });

    // A tab with no cards of its type is hidden. For example, three debit cards and no others hide
    // only the credit tab.
    int creditCount = 0;
    int debitCount = 0;

    Iterator<CardBinInfo> it = supportedList.iterator();
    while (it.hasNext()) {
      String t = it.next().cardType;
      if ("DEBIT_CARD".equals(t)) {
        debitCount++;
      } else {
        creditCount++;
      }
    }
    if (debitCount == 0) {
      findViewById(R.id.et_register_active).setVisibility(View.GONE);
    }
    if (creditCount == 0) {
      findViewById(R.id.textView1).setVisibility(View.GONE);
    }

    // On the first call, the adapter is bound to supportedList itself, filled with the debit cards
    // because the debit tab starts selected. Later calls only notify, since the tabs edit that
    // list in place.
    if (adapter == null) {
      supportedList.clear();
      supportedList.addAll(debitCardList);
      adapter = new BankAdapter(supportedList);
      listView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  private void checkCreditCardList() {
    // With no cards for this tab, the list is hidden and the placeholder shown. Otherwise the
    // shared list is refilled and the adapter told; the adapter must already exist from refresh.
    if (creditCardList == null || creditCardList.size() == 0) {
      findViewById(R.id.none).setVisibility(View.GONE);
      findViewById(R.id.drive).setVisibility(View.VISIBLE);
    } else {
      supportedList.clear();
      supportedList.addAll(creditCardList);
      adapter.notifyDataSetChanged();
    }
  }

  private void checkDebitCardList() {
    if (debitCardList == null || debitCardList.size() == 0) {
      findViewById(R.id.none).setVisibility(View.GONE);
      findViewById(R.id.drive).setVisibility(View.VISIBLE);
    } else {
      supportedList.clear();
      supportedList.addAll(debitCardList);
      adapter.notifyDataSetChanged();
    }
  }

  public void handPicResponse(String url, Bitmap pic, Throwable exp) {
  }

  @Override
  protected Object getContentViewID() {
    return ResLoader.getLayout(R.layout.abc_simple_decor);
  }

  @Override
  public void onResume() {
    // After a back press, the adapter is dropped and the content view re-inflated. onCreateDone
    // then runs again and picks up the merged list cached by onBackPressed.
    if (backExit) {
      backExit = false;
      adapter = null;
      removeAllViews();
      Object id = getContentViewID();
      if (id != null) {
        if (id instanceof Integer) {
          LayoutInflater.from(mContext).inflate((Integer) id, this);
        } else if (id instanceof View) {
          final View view = (View) id;
          addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT));
        }
      }
      onCreateDone();
    }
  }
}
