/*
 * Renders a chat's messages as rows, with incoming on the left and outgoing on the right. Each row
 * has an avatar, an optional sender name, a time and a content preview. Subclasses supply the
 * message list, the avatars, resending and media sending, and they are told when the list reaches
 * its end. Rows whose message MediaMessageOpener can open become clickable and open it. The owning
 * screen calls forParentDestraoy on destruction, which detaches the scroll listener and releases
 * the opener.
 */
package com.renvovan.rainbowchat.logic.chat_root;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.widget.AListAdapter2;
import com.eva.android.widget.AsyncBitmapLoader;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageOpener;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天界面的消息列表：收到的消息在左、发出的在右，带头像、（可选的）发送者昵称、时间和内容。
 */
public abstract class AbstractChattingListAdapter extends AListAdapter2<Message>
{
	/**
	 * The adapter installs its own scroll listener on this view, replacing any set earlier.
	 */
	protected final ListView listView;
	/** 一对一聊天的对方uid（群聊为null） */
	protected final String friendUID;
	/** 是否显示对方头像（一对一聊天） */
	protected final boolean showFriendAvatar;
	protected final AsyncBitmapLoader asyncLoader;
	private final MediaMessageOpener opener;

	public AbstractChattingListAdapter(Activity context, ListView listView, String friendUID, boolean showFriendAvatar)
	{
		super(context, R.layout.chatting_list_item);
		this.listView = listView;
		this.friendUID = friendUID;
		this.showFriendAvatar = showFriendAvatar;
		// Avatars are loaded from the user avatar directory.
		this.asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(context));
		this.opener = new MediaMessageOpener(context);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires whenever the last row is on screen: 20 rows with the first visible at 15
				// and 5 visible gives 15+5 ≥ 20. onScroll is called repeatedly, so
				// onScrollToBottom must tolerate repeated calls.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount)
					onScrollToBottom();
			}
		});
	}

	/** 本列表显示的消息 */
	protected abstract ArrayListObservable<Message> getChattingDatas();

	/**
	 * The own avatar for outgoing rows; null falls back to the default image.
	 */
	protected abstract Bitmap getLocalAvatarBitmap();

	/**
	 * Defaults to null, so incoming rows show the default avatar unless a subclass overrides this.
	 */
	protected Bitmap getFriendAvatarBitmap()
	{
		return null;
	}

	/** 发送图片或语音消息（文件已就绪后） */
	protected abstract void sendImageOrVoiceMessageAsyncImpl(int messageType, boolean flag, String filePath, String fileNameOrFingerPrint);

	/** 列表滚到了最底部 */
	protected abstract void onScrollToBottom();

	/** 重发一条自己发出的消息 */
	protected abstract void reSendImpl(Message message);

	/** 是否显示发送者昵称（群聊） */
	protected boolean isShowNickName()
	{
		return false;
	}

	@Override
	protected ArrayList<Message> createListData()
	{
		ArrayListObservable<Message> datas = getChattingDatas();
		// With no list available the adapter shows an empty one.
		return datas == null ? new ArrayList<Message>() : datas.getDataList();
	}

	@Override
	public int getViewTypeCount()
	{
		// Two row types, so a recycled view keeps the side it was built for.
		return 2;
	}

	@Override
	public int getItemViewType(int position)
	{
		// 1 for outgoing and 0 for incoming; the value must stay within 0 to getViewTypeCount()-1.
		return listData.get(position).isOutgoing() ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final Message m = listData.get(position);
		// A recycled row still holds every field from its previous message, so each field below is
		// set again on every call.
		View row = convertView != null ? convertView : layoutInflater.inflate(itemResId, parent, false);
		boolean out = m.isOutgoing();
		ImageView leftIcon = row.findViewById(R.id.chatting_list_item_leftHeadIcon);
		ImageView rightIcon = row.findViewById(R.id.chatting_list_item_rightHeadIcon);
		// INVISIBLE rather than GONE keeps the space of the unused avatar on the other side.
		leftIcon.setVisibility(out ? View.INVISIBLE : View.VISIBLE);
		rightIcon.setVisibility(out ? View.VISIBLE : View.INVISIBLE);
		setupHeadIconForGetView(m, out ? rightIcon : leftIcon);

		TextView name = row.findViewById(R.id.chatting_list_item_nameView);
		// Names appear only on incoming rows, and only when a subclass enables them.
		name.setVisibility(!out && isShowNickName() ? View.VISIBLE : View.GONE);
		name.setText(m.getSenderDisplayName());

		TextView date = row.findViewById(R.id.chatting_list_item_dateView);
		// A new formatter per row, showing month-day and hour-minute in the device locale.
		date.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(m.getDate())));

		TextView content = row.findViewById(R.id.chatting_list_item_contentView);
		content.setText(MessageExt.parseMessageContentPreview(context, m.getText(), m.getMsgType()));
		// Outgoing content gets a light green background and incoming content white.
		content.setBackgroundColor(out ? 0xFFC8E6C9 : Color.WHITE);
		// 点开图片、语音、文件、短视频
		boolean openable = MediaMessageOpener.canOpen(m);
		// A null listener for non-openable messages clears a listener left on a recycled row.
		content.setOnClickListener(!openable ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				opener.open(m);
			}
		});
		// Must come after setOnClickListener, which turns clickable on. After this the row root,
		// which must be a LinearLayout, is aligned to the message's side.
		content.setClickable(openable);
		((android.widget.LinearLayout) row).setGravity(out ? android.view.Gravity.END : android.view.Gravity.START);
		return row;
	}

	/** 头像：自己的或对方的 */
	protected void setupHeadIconForGetView(Message entity, ImageView headIcon)
	{
		// Incoming avatars come from getFriendAvatarBitmap only when showFriendAvatar is set.
		Bitmap b = entity.isOutgoing() ? getLocalAvatarBitmap() : (showFriendAvatar ? getFriendAvatarBitmap() : null);
		if (b != null)
			headIcon.setImageBitmap(b);
		else
			headIcon.setImageResource(R.drawable.default_avatar_yuan_50_3x);
	}

	/** 滚到最后一条 */
	public void showLastItem()
	{
		// Does nothing on an empty list.
		if (getCount() > 0)
			listView.setSelection(getCount() - 1);
	}

	public boolean isLastItemVisible()
	{
		// An empty list counts as showing its last item.
		return getCount() == 0 || listView.getLastVisiblePosition() >= getCount() - 1;
	}

	/** 所在界面销毁时 */
	public void forParentDestraoy()
	{
		// Removing the listener stops onScrollToBottom from reaching a destroyed screen.
		listView.setOnScrollListener(null);
		opener.release();
	}
}
