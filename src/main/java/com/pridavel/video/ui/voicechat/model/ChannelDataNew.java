/*
 * Holds the client-side state of one voice chat channel: login and join flags, the anchor's id and
 * info, a fixed array of mic seats, per-user mute flags, the online member list, the message list
 * and a blacklist of user id strings. Seat methods read and replace slots in the seat array,
 * comparing seats by user id. Member methods keep the member list unique by user_id. Blacklist
 * methods compare entries after stripping double quotes and trimming. release() resets most of
 * this state so the object can serve the next channel.
 */
package com.pridavel.video.ui.voicechat.model;

import android.text.TextUtils;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.bean.RtmMessageTextBean;
import com.pridavel.video.bean.RtmUserInfoBean;
import com.pridavel.video.bean.RtmVideoPlayInfoBean;
import com.pridavel.video.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 频道数据
 */
public class ChannelDataNew {

    /**
     * Fixes the seat array length, so valid seat indexes run from 0 to 8; any other index passed
     * to updateSeat or clearSeat throws ArrayIndexOutOfBoundsException.
     */
    public static final int MAX_SEAT_NUM = 9;
    public boolean mRTMIsLogin = false;
    public boolean mRTMIsJoin = false;
    public RtmUserInfoBean mAnchorUserInfo = new RtmUserInfoBean();
    private String mAnchorId;//主播id
    private String isTurnOnMicMode; //是否开麦模式
    private Seat[] mSeatArray = new Seat[MAX_SEAT_NUM];
    // user status
    private Map<String, Boolean> mUserStatus = new HashMap<>();
    private List<RtmUserInfoBean> mMemberList = new ArrayList<>();
    private List<RtmMessageTextBean> mMessageList = new ArrayList<>();
    private Map<String, String> mSeatMap = new HashMap<>();

    private String[] blackList;

    public RtmVideoPlayInfoBean rtmVideoPlayInfoBean;

    /**
     * Clears the anchor id, seats, user status, members, messages, flags, blacklist and play info;
     * isTurnOnMicMode, mAnchorUserInfo and mSeatMap are left as they are.
     */
    public void release() {
        mAnchorId = null;

        // Seats become null rather than new Seat(), which firstIndexOfEmptySeat still treats as
        // empty.
        Arrays.fill(mSeatArray, 0, mSeatArray.length, null);

        mUserStatus.clear();

        mMemberList.clear();

        mMessageList.clear();

        mRTMIsLogin = false;
        mRTMIsJoin = false;

        blackList = null;

        rtmVideoPlayInfoBean = null;
    }

    public RtmVideoPlayInfoBean getRtmVideoPlayInfoBean() {
        return rtmVideoPlayInfoBean;
    }

    public void setRtmVideoPlayInfoBean(RtmVideoPlayInfoBean rtmVideoPlayInfoBean) {
        this.rtmVideoPlayInfoBean = rtmVideoPlayInfoBean;
    }

    /**
     * Returns true only when the id actually changed, so a caller can skip work when the same
     * anchor is set again; setmAnchorId sets without this check.
     */
    public boolean setAnchorId(String anchorId) {
        if (TextUtils.equals(anchorId, mAnchorId)) {
            return false;
        }
        mAnchorId = anchorId;
        return true;
    }

    public boolean hasAnchor() {
        return !TextUtils.isEmpty(mAnchorId);
    }

    public boolean isAnchor(String userId) {
        Logger.d("D/OkHttp", "mAnchorId=" + mAnchorId + ";AccountHelper.getUserId()userId=" + userId);
        return TextUtils.equals(userId, mAnchorId);
    }

    public RtmUserInfoBean getmAnchorUserInfo() {
        return mAnchorUserInfo;
    }

    public void setmAnchorUserInfo(RtmUserInfoBean mAnchorUserInfo) {
        this.mAnchorUserInfo = mAnchorUserInfo;
    }

    public boolean isAnchorMyself() {//是否是当前登录用户
        return isAnchor(String.valueOf(AccountHelper.getUserId()));
    }

    //**************************  麦
    public Seat[] getSeatArray() {
        return mSeatArray;
    }

    /**
     * Returns false only when the slot already holds a seat with the same non-null user id; a null
     * seat or a seat without a user is always written. Example: slot 2 holds "7", updateSeat(2,
     * new Seat("7")) returns false, new Seat("8") replaces it and returns true.
     */
    public boolean updateSeat(int index, Seat mic) {
        if (mic == null || mic.getUserId() == null) {
            mSeatArray[index] = mic;
        } else {
            Seat oldSeat = mSeatArray[index];
            if (oldSeat == null || oldSeat.getUserId() == null) {
                mSeatArray[index] = mic;
            } else {
                // Same
                if (TextUtils.equals(mic.getUserId(), oldSeat.getUserId())) {
                    return false;
                } else {
                    mSeatArray[index] = mic;
                }
            }
        }
        return true;
    }

    /**
     * Stores an empty Seat instead of null, so the slot stays non-null but counts as free.
     */
    public void clearSeat(int index) {
        mSeatArray[index] = new Seat();
    }

    //更新与之相等的麦位
    public void updateSeat(Seat seat) {
        for (int i = 0; i < mSeatArray.length; i++) {
            if (seat.equals(mSeatArray[i])) {
                mSeatArray[i] = seat;
            }
        }
    }

    /**
     * Returns the first slot holding userId, or -1; null slots are skipped.
     */
    public int indexOfSeatArray(String userId) {
        int i = 0;
        for (; i < mSeatArray.length; i++) {
            Seat seat = mSeatArray[i];
            if (seat != null && TextUtils.equals(userId, seat.getUserId())) {
                return i;
            }
        }

        return -1;
    }

    public boolean isOnMic(String userId) {
        for (Seat seat : mSeatArray) {
            if (seat != null && TextUtils.equals(userId, seat.getUserId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * A slot is free when it is null or its user id is null or empty; returns -1 when all nine
     * slots are taken.
     */
    public int firstIndexOfEmptySeat() {
        int i = 0;
        for (; i < mSeatArray.length; i++) {
            Seat seat = mSeatArray[i];
            if (seat == null) {
                return i;
            }
            if (seat.getUserId() == null || TextUtils.isEmpty(seat.getUserId())) {
                return i;
            }
        }
        return -1;
    }


    // *******************   // Channel Member
    public boolean isUserOnline(String userId) {
        Boolean b = mUserStatus.get(userId);
        return b != null;
    }

    /**
     * An unknown user reads as not muted, the same as one stored with false.
     */
    public boolean isUserMuted(String userId) {
        Boolean muted = mUserStatus.get(userId);
        return muted != null ? muted : false;
    }

    public void addOrUpdateUserStatus(int uid, boolean muted) {
        mUserStatus.put(String.valueOf(uid), muted);
    }

    public void removeUserStatus(int uid) {
        mUserStatus.remove(String.valueOf(uid));
    }

    public List<RtmUserInfoBean> getMemberList() {
        return mMemberList;
    }

    /*增加在线用户*/
    public void addOrUpdateMember(RtmUserInfoBean user) {
        // Replaces the first entry with the same non-empty user_id in place, keeping its position;
        // otherwise appends, and a user with an empty id is always appended.
        if (user == null || mMemberList == null) {
            return;
        }
        for (int i = 0; i < mMemberList.size(); i++) {
            if (mMemberList.get(i) != null && !TextUtils.isEmpty(mMemberList.get(i).getUser_id()) && !TextUtils.isEmpty(user.getUser_id()) && mMemberList.get(i).getUser_id().equals(user.getUser_id())) {
                mMemberList.set(i, user);
                return;
            }
        }
        mMemberList.add(user);
        // 去重
        removeDuplicate(mMemberList);
    }

    /*移除在线用户*/
    public void removeMember(String user_id) {
        if (TextUtils.isEmpty(user_id) || mMemberList == null) {
            return;
        }
        for (int i = 0; i < mMemberList.size(); i++) {
            if (mMemberList.get(i) != null && !TextUtils.isEmpty(mMemberList.get(i).getUser_id())) {
                // Removes every entry with this id, not just the first.
                if (user_id.equals(mMemberList.get(i).getUser_id())) {
                    mMemberList.remove(i);
                    // Steps back after a removal so the element that shifted into index i is
                    // checked next.
                    i--;
                    continue;
                }
            }
        }
    }

    public void removeDuplicate(List<RtmUserInfoBean> list) {
        if (list == null) {
            return;
        }
        // 去重
        for (int i = 0; i < list.size() - 1; i++) {
            // Walks j down from the end so removals do not shift entries still to be checked; the
            // earliest copy of each user_id is kept. Example: ids [a, b, a, a] become [a, b].
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j) != null && list.get(i) != null && !TextUtils.isEmpty(list.get(j).getUser_id()) && !TextUtils.isEmpty(list.get(i).getUser_id()) && list.get(j).getUser_id().equals(list.get(i).getUser_id())) {
                    list.remove(j);
                }
            }
        }
    }

    /*获取指定在线用户对象*/
    public RtmUserInfoBean getMember(String userId) {
        for (RtmUserInfoBean member : mMemberList) {
            if (TextUtils.equals(userId, member.getUser_id())) {
                return member;
            }
        }
        return null;
    }

    /*获取指定在线用户头像*/
    public String getMemberAvatar(String userId) {
        RtmUserInfoBean member = getMember(userId);
        if (member == null) {
            return "";
        } else {
            return member.getAvatar();
        }
    }

    /*获取指定在线用户的位置*/
    public int indexOfMemberList(String userId) {
        return mMemberList.indexOf(new Member(userId));
    }

    // *******   // Channel Message
    public List<RtmMessageTextBean> getMessageList() {
        return mMessageList;
    }

    /**
     * Returns the position of the added message; the first message into an empty list gets 0.
     */
    public int addMessage(RtmMessageTextBean message) {
        mMessageList.add(message);
        return mMessageList.size() - 1;
    }

    public String getmAnchorId() {
        return mAnchorId;
    }

    public void setmAnchorId(String mAnchorId) {
        this.mAnchorId = mAnchorId;
    }

    public String getIsTurnOnMicMode() {
        return isTurnOnMicMode;
    }

    public void setIsTurnOnMicMode(String isTurnOnMicMode) {
        this.isTurnOnMicMode = isTurnOnMicMode;
    }

    public String[] getBlackList() {
        return blackList;
    }

    public void setBlackList(String[] getUserBlackListBeans) {
        this.blackList = getUserBlackListBeans;
    }

    /**
     * 返回该用户是否被禁言
     */
    public boolean isOnMute(String userId) {
        // Entries are compared with quotes removed and trimmed, so an entry "\"123\" " matches
        // userId "123".
        if (blackList == null) {
            return false;
        }
        for (int i = 0; i < blackList.length; i++) {
            if (TextUtils.equals(blackList[i].replace("\"", "").trim(), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回该用户是否被禁言 索引位置
     */
    public int getOnMutePositin(String userId) {
        if (blackList == null) {
            return -1;
        }
        for (int i = 0; i < blackList.length; i++) {
            if (TextUtils.equals(blackList[i].replace("\"", "").trim(), userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 取消禁言
     */
    public String[] cancelOnMute(String userId) {
        // Returns a copy without the first matching entry, or the list as it is when userId is not
        // listed. blackList itself is not changed; the result has to be stored with setBlackList.
        int onMutePositin = getOnMutePositin(userId);
        if (onMutePositin == -1) {
            return blackList;
        }
        // Example: blackList {"a","b","c"} with userId "b" gives position 1 and a new array of
        // length 2, filled as {"a","c"}.
        String[] newblackList = new String[blackList.length - 1];
        for (int i = 0; i < blackList.length; i++) {
            if (onMutePositin != i) {
                newblackList[getArrFristNullPositin(newblackList)] = blackList[i];
            }
        }
        return newblackList;
    }

    /**
     * Since cancelOnMute fills the new array from the front, the first null index equals the
     * number of entries copied so far.
     */
    private int getArrFristNullPositin(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] == null) {
                return i;
            }
        }
        return -1;
    }
}
