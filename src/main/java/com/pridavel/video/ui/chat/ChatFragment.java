/*
 * Extends the Rong IM conversation screen with a paged gift panel and its own send actions. After
 * the base view is built, onViewCreated finds the added widgets, wires the two toggle buttons and
 * calls initGift, which splits a generated gift list into pages held in pagers. GuideAdapter turns
 * each page into a five-column grid whose item clicks call sendGift, and the page-change callback
 * keeps the dot indicator in step with the page shown. sendGift and sendInvide each wrap content
 * in a custom message type and send it as a private message to the open conversation's target id.
 */
package com.pridavel.video.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.pridavel.video.MyApp;
import com.pridavel.video.R;
import com.pridavel.video.ui.chat.adapter.GiftAdapter;
import com.pridavel.video.ui.chat.adapter.MyMessageListAdapter;
import com.pridavel.video.ui.chat.bean.GiftBean;
import com.pridavel.video.ui.chat.provider.GiftMessageContent;
import com.pridavel.video.ui.chat.provider.InviteMessageContent;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends ConversationFragment implements ViewPager.OnPageChangeListener {
    private ImageView rc_emoticon_toggle, rc_plugin_toggle;
    private LinearLayout ll_indicator, llGif;
    private ViewPager viewPager;
    /**
     * Optional host callback; while it is null, plugin toggle clicks do nothing.
     */
    private OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    /**
     * Lets the hosting screen handle a request to send a picture, raised by the plugin toggle.
     */
    public interface OnViewClickListener {
        void onSendPic();
    }

    /**
     * Pages of gifts shown by the pager; initGift replaces it, and GuideAdapter and the indicator
     * methods read it, so the dot count follows its size.
     */
    List<List<GiftBean>> pagers = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Builds 40 gifts that share one drawable and have numbered names, then pages them. It must
     * run after ll_indicator and viewPager are found, since both are used here.
     */
    private void initGift() {
        List<GiftBean> emojiList = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            emojiList.add(new GiftBean(R.drawable.u261d, "礼物" + i));
        }

        pagers = new ArrayList<>();
        // Paging applies only above ten gifts; exactly ten or fewer become a single page with the
        // indicator hidden.
        if (emojiList.size() > 10) {
            // split into pages of 10 gifts each
            for (int i = 0; i < emojiList.size() / 10; i++) {
                // With 40 gifts the loop runs 40 / 10 = 4 times, copying the ranges 0–10, 10–20,
                // 20–30 and 30–40 into new lists so that each page is not a view onto emojiList.
                ArrayList childList = new ArrayList(emojiList.subList(i * 10, (i + 1) * 10));
                pagers.add(childList);
            }
            ll_indicator.setVisibility(View.VISIBLE);
            // Runs after pagers is filled, because one dot is created per page.
            setIndicator();
        } else {
            pagers.add(emojiList);
            ll_indicator.setVisibility(View.GONE);
        }

        // The adapter reads pagers for its count and pages, so pagers has to be set before this.
        viewPager.setAdapter(new GuideAdapter());
        viewPager.addOnPageChangeListener(this);
    }


    /**
     * Adds one wrap-content ImageView per page with 5 dp top and right margins, then highlights
     * the first one. The dots show nothing until setCurrentIndicator gives them an image.
     */
    private void setIndicator() {
        int space = ConvertUtils.dp2px(5);
        for (int i = 0; i < pagers.size(); i++) {
            ImageView indicator = new ImageView(MyApp.getInstance());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, space, space, 0);
            ll_indicator.addView(indicator, params);
        }
        setCurrentIndicator(0);
    }

    /**
     * Gives the dot at current the white oval and every other dot the half-black oval. A missing
     * child, or one that is not an ImageView, is skipped, so a mismatch between page and dot
     * counts does not throw.
     */
    private void setCurrentIndicator(int current) {
        for (int i = 0; i < pagers.size(); i++) {
            View view = ll_indicator.getChildAt(i);
            if (view != null && view instanceof ImageView)
                ((ImageView) view).setImageResource(i == current ?
                        R.drawable.oval_white : R.drawable.oval_half_black);
        }
    }

    /**
     * Each page is a new RecyclerView in a five-column grid, so a page of ten gifts fills two
     * rows.
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(MyApp.getInstance());
            recyclerView.setLayoutManager(new GridLayoutManager(MyApp.getInstance(), 5));
            GiftAdapter giftAdapter = new GiftAdapter();
            recyclerView.setAdapter(giftAdapter);
            // Tapping a grid cell sends that gift at once through sendGift.
            giftAdapter.setOnItemClickListener((adapter, view, position1) -> {
                GiftBean bean = giftAdapter.getItem(position1);
                sendGift(bean);

            });

            giftAdapter.replaceData(pagers.get(position));
            container.addView(recyclerView);
            // The page view itself is returned as the key, which is why isViewFromObject compares
            // by identity and destroyItem casts the key back to RecyclerView.
            return recyclerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RecyclerView) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        MyMessageListAdapter adapter = new MyMessageListAdapter(context);
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first because it builds the conversation layout that the lookups below
        // search.
        super.onViewCreated(view, savedInstanceState);

        llGif = findViewById(view, R.id.ll_gif);
        rc_emoticon_toggle = findViewById(view, R.id.rc_emoticon_toggle);
        rc_plugin_toggle = findViewById(view, R.id.rc_plugin_toggle);
        ll_indicator = findViewById(view, R.id.ll_indicator);
        viewPager = findViewById(view, R.id.view_pager);


        // setOnClickListener replaces any earlier click handling on this view with a call to the
        // host listener.
        rc_plugin_toggle.setOnClickListener(v -> {
            if (onViewClickListener != null) {
                onViewClickListener.onSendPic();
            }
        });
        rc_emoticon_toggle.setOnClickListener(v -> {
            if (llGif.getVisibility() == View.VISIBLE) {
                llGif.setVisibility(View.GONE);
            } else {
                llGif.setVisibility(View.VISIBLE);
            }
        });
        // Runs last, after ll_indicator and viewPager are assigned.
        initGift();
    }

    /**
     * Builds a JSON invite with content, title, roomId, imageUrl and roomType keys and sends it to
     * the current target as a private message. If a put fails, the error is logged and the keys
     * added so far are still sent; the send result is only logged.
     */
    public void sendInvide() {
        InviteMessageContent mInviteMessageContent = new InviteMessageContent();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", "这个是Content");
            jsonObject.put("title", "这个是title");
            jsonObject.put("roomId", "002");
            jsonObject.put("imageUrl", "http://n.sinaimg.cn/news/1_img/upload/cf3881ab/200/w2000h3000/20190514/40b4-hwzkfpu0872747.jpg");
            jsonObject.put("roomType", "2");
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        mInviteMessageContent.setContent(jsonObject.toString());
        Message message = Message.obtain(getTargetId(), Conversation.ConversationType.PRIVATE, mInviteMessageContent);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                Log.i("Lumo", "SendInvideMessageSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.i("Lumo", "SendInvideMessageonError");
            }
        });
    }

    /**
     * Sends the gift's name as the content of a gift message to the open private conversation; the
     * success and error callbacks do nothing.
     */
    public void sendGift(GiftBean bean) {
        GiftMessageContent giftMessage = new GiftMessageContent();
        giftMessage.setContent(bean.getName());
        Message message = Message.obtain(getTargetId(), Conversation.ConversationType.PRIVATE, giftMessage);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public boolean showMoreClickItem() {
        return true;
    }

    @Override
    public void onEmoticonToggleClick(View view, ViewGroup viewGroup) {

    }

    @Override
    public void onPluginToggleClick(View view, ViewGroup viewGroup) {

    }
}
