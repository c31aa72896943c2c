package com.mivevel.adtong.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.ChatMsg;
import com.mivevel.adtong.bean.ChatSession;
import com.mivevel.adtong.core.CoreApp;
import com.mivevel.adtong.util.dao.DBController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The chat tab (shown when logged in): the stored chat sessions, newest first; the chosen session's
 * messages; a text box whose message is stored (addChatMsg, then addChatSession, which makes that
 * session the newest) and shown. Everything lives in the local database through DBController. With
 * no session stored yet, messages go to customer service.
 */
public class ChatFragment extends Fragment implements OnClickListener {

	/** the session used while none is stored yet */
	private static final String SERVICE_ID = "service";
	private static final String SERVICE_TITLE = "客服";

	private View rootView;
	private DBController dbController;
	private ListView list_chat_session;
	private ListView list_chat_msg;
	private TextView txt_chat_peer;
	private EditText et_chat_msg;

	private List<ChatSession> sessions = new ArrayList<ChatSession>();
	private List<ChatMsg> msgs = new ArrayList<ChatMsg>();
	private ChatSession current;
	private ChatAdapter sessionAdapter = new ChatAdapter(true);
	private ChatAdapter msgAdapter = new ChatAdapter(false);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_chat, null);
		dbController = new DBController(getActivity());

		rootView.findViewById(R.id.img_title_setting).setVisibility(View.GONE);
		TextView txt_title_topic = (TextView) rootView.findViewById(R.id.txt_title_topic);
		txt_title_topic.setTextColor(Color.rgb(255, 255, 255));
		txt_title_topic.setText("消息");

		list_chat_session = (ListView) rootView.findViewById(R.id.list_chat_session);
		list_chat_session.setAdapter(sessionAdapter);
		list_chat_session.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showSession(sessions.get(position));
			}
		});
		txt_chat_peer = (TextView) rootView.findViewById(R.id.txt_chat_peer);
		list_chat_msg = (ListView) rootView.findViewById(R.id.list_chat_msg);
		list_chat_msg.setAdapter(msgAdapter);
		et_chat_msg = (EditText) rootView.findViewById(R.id.et_chat_msg);
		rootView.findViewById(R.id.btn_chat_send).setOnClickListener(this);

		loadSessions();
		if (sessions.isEmpty()) {
			current = new ChatSession();
			current.setBusiId(SERVICE_ID);
			current.setBusiTitle(SERVICE_TITLE);
			showSession(current);
		} else {
			showSession(sessions.get(0));
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dbController.destroy();
	}

	private void loadSessions() {
		sessions = dbController.getChatSession();
		sessionAdapter.notifyDataSetChanged();
	}

	private void showSession(ChatSession session) {
		current = session;
		txt_chat_peer.setText("与 " + session.getBusiTitle() + " 的对话");
		msgs = dbController.getChatMsg(session.getBusiId());
		msgAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		String text = et_chat_msg.getText().toString().trim();
		if (text.equals("")) {
			Toast.makeText(getActivity(), "消息不能为空！", Toast.LENGTH_SHORT).show();
			return;
		}
		String me = CoreApp.getInstance().login_info == null ? ""
				: CoreApp.getInstance().login_info.getMemberId();
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
		String msgId = me + "_" + System.currentTimeMillis();

		ChatMsg msg = new ChatMsg();
		msg.setMsgId(msgId);
		msg.setFromMemberId(me);
		msg.setFromMemberNickName("我");
		msg.setToMemberId(current.getBusiId());
		msg.setToMemberNickName(current.getBusiTitle());
		msg.setMessage(text);
		msg.setDate(date);
		if (!dbController.addChatMsg(msg, current.getBusiId())) {
			Toast.makeText(getActivity(), "消息保存失败！", Toast.LENGTH_SHORT).show();
			return;
		}
		ChatSession session = new ChatSession();
		session.setMsgId(msgId);
		session.setBusiId(current.getBusiId());
		session.setBusiTitle(current.getBusiTitle());
		session.setPicUrl(current.getPicUrl());
		session.setSessionType(current.getSessionType());
		session.setExtJson(current.getExtJson());
		session.setDate(date);
		dbController.addChatSession(session);

		et_chat_msg.setText("");
		loadSessions();
		showSession(sessions.isEmpty() ? session : sessions.get(0));
	}

	/** rows of both lists: a session (title, time of its last message) or a message (mine on the right) */
	class ChatAdapter extends BaseAdapter {
		private boolean forSessions;

		ChatAdapter(boolean forSessions) {
			this.forSessions = forSessions;
		}

		@Override
		public int getCount() {
			return forSessions ? sessions.size() : msgs.size();
		}

		@Override
		public Object getItem(int position) {
			return forSessions ? sessions.get(position) : msgs.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.listview_chat_item, null);
			}
			LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.layout_chat_item);
			TextView txt_chat_text = (TextView) convertView.findViewById(R.id.txt_chat_text);
			TextView txt_chat_date = (TextView) convertView.findViewById(R.id.txt_chat_date);
			if (forSessions) {
				ChatSession cs = sessions.get(position);
				layout.setGravity(Gravity.LEFT);
				txt_chat_text.setText(cs.getBusiTitle());
				txt_chat_date.setText(cs.getDate());
			} else {
				ChatMsg cm = msgs.get(position);
				boolean mine = !cm.getFromMemberId().equals(current.getBusiId());
				layout.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
				txt_chat_text.setBackgroundColor(mine ? 0xFFC8E6C9 : 0xFFFFFFFF);
				txt_chat_text.setText(cm.getMessage());
				txt_chat_date.setText(cm.getFromMemberNickName() + "  " + cm.getDate());
			}
			return convertView;
		}
	}
}
