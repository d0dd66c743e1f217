/*
 * Turns every received RongCloud message into a local system notification, optionally with the
 * default ringtone and then vibration. init builds the single instance, and its constructor
 * registers it as RongIM's receive, send and connection-status listener, so RongIM must be set up
 * first. show checks account settings, runs the sound and vibration timers, then posts a
 * notification whose tap broadcasts the sender's id and name to NotificationClickReceiver. The
 * send and connection callbacks change nothing.
 */
package com.pridavel.video.ui.chat.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.callezo.framework.account.AccountHelper;
import com.pridavel.video.MyApp;
import com.pridavel.video.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 融云相关监听 事件集合类
 */
public class RongCloudEvent implements RongIMClient.OnReceiveMessageListener, RongIMClient.ConnectionStatusListener, RongIM.OnSendMessageListener {


    /**
     * Id of the one notification channel used on API 26 and later; the channel and the builder
     * must use the same value.
     */
    private static final String CHANNEL_ID = "channel_id";

    /**
     * Set once by init; getInstance returns null until init has run.
     */
    private static RongCloudEvent mRongCloudInstance;

    /**
     * Context passed to init, used for the click intent, the pending broadcast, icon resources and
     * the notification manager; sound and vibration use MyApp's application context instead.
     */
    private final Context mContext;

    public static final String CHANEL_NAME = "chanel_name";

    public Ringtone rt;


    /**
     * 初始化 RongCloud.
     *
     * @param context 上下文。
     */
    public static void init(Context context) {

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer one from registering a second
        // set of listeners.
        if (mRongCloudInstance == null) {

            synchronized (RongCloudEvent.class) {

                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongCloudEvent(context);
                }
            }
        }
    }

    /**
     * 构造方法。
     *
     * @param context 上下文。
     */
    private RongCloudEvent(Context context) {
        mContext = context;
        initDefaultListener();
    }

    /**
     * 获取 RongCloud 实例。
     *
     * @return RongCloud。
     */
    public static RongCloudEvent getInstance() {
        return mRongCloudInstance;
    }


    /**
     * 初始化 融云 事件监听器。
     */
    private void initDefaultListener() {
        RongIM.getInstance().setOnReceiveMessageListener(this);//设置接收消息的监听

        RongIM.getInstance().setSendMessageListener(this);//设置发出消息的监听

        RongIM.getInstance().setConnectionStatusListener(this);//设置连接状态的监听
    }

    /**
     * Every incoming message, whatever its type or the int argument, is routed to show.
     */
    @Override
    public boolean onReceived(Message message, int i) {

        show(message);

        //以返回 true , 不执行融云默认行为
        return true;
    }

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {


    }

    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        return false;
    }

    @TargetApi(26)
    private void show(Message message) {
        // Nothing is shown unless the user is logged in and the private setting equals "1"; the
        // voice and shock settings are compared with "1" in the same way.
        if (AccountHelper.isLogin() && AccountHelper.getPrivate().equals("1")) {
            //开始播放来电铃声
            if (AccountHelper.getVoice().equals("1")) {
                Uri defaultVoiceUri = RingtoneManager.getActualDefaultRingtoneUri(MyApp.getInstance().getApplicationContext(), RingtoneManager.TYPE_RINGTONE);//获取默认铃声的Uri
                MediaPlayer mediaPlayer = defaultVoiceUri == null ? null : MediaPlayer.create(MyApp.getInstance().getApplicationContext(), defaultVoiceUri);//用铃声Uri创建MediaPlayer
                // A null ringtone Uri or a failed create leaves mediaPlayer null; the timer below
                // still runs and skips only stop and release.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(true);//设置循环播放
                    try {
                        mediaPlayer.prepare();//准备播放
                    } catch (Exception e) {//需要添加捕捉异常
                        e.printStackTrace();
                    }
                    mediaPlayer.start();//开始播放
                }

                //定时任务，时间一到，停止铃声
                CountDownTimer timer = new CountDownTimer(3000, 1000) {//时间一到便会来到onFinish函数

                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                        //振动
                        if (AccountHelper.getShock().equals("1")) {
                            Vibrator vibrator = (Vibrator) MyApp.getInstance().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                            long[] pattern = {1000, 1000, 1000, 1000, 1000};
                            // Repeat index 4 makes the pattern keep looping instead of playing
                            // once, so the cancel below is what ends it.
                            vibrator.vibrate(pattern, 4);

                            new CountDownTimer(4000, 1000) {//时间一到便停止振动

                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    vibrator.cancel();

                                }
                            }.start();

                        }
                    }
                };

                timer.start();
            }

            // Built only on API 26 and later; it stays null below that level, where
            // createNotificationChannel is not called.
            NotificationChannel channel = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(CHANNEL_ID,
                        CHANEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);//开启指示灯，如果设备有的话。
                channel.setLightColor(Color.GREEN);//设置指示灯颜色
                channel.setShowBadge(false);

            }

            String targetName = "";

            // The display name comes from Rong's cached user info for the target id. With no
            // cached entry or an empty name the generic fallback text is used, and the click
            // handler also receives that text as userName.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getTargetId());
            if (userInfo != null && userInfo.getName() != null && !TextUtils.isEmpty(userInfo.getName())) {
                targetName = userInfo.getName();
            } else {
                targetName = "你的好友";
            }

            Intent intent = new Intent(mContext, NotificationClickReceiver.class);
            intent.putExtra("isRongMessage", true);
            intent.putExtra("targetId", message.getTargetId());
            intent.putExtra("userName", targetName);
            // Request code 0 plus FLAG_UPDATE_CURRENT reuses one pending broadcast and overwrites
            // its extras, so after several messages a tap opens the chat of the latest sender.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


            Notification notif = null;

            // The two builders lay out text differently: on 26 and later the title names the
            // sender and the body is the message's extra field; below 26 the title is a fixed app
            // name and the body names the sender.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notif = new Notification.Builder(mContext, CHANNEL_ID)
                        .setContentTitle(targetName + "给你发了一条消息")
                        .setContentText(message.getExtra())
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.logo)
                        .setContentIntent(pendingIntent)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                R.mipmap.logo))
                        .setTicker("巴士门")
                        .build();


            } else {
                notif = new NotificationCompat.Builder(mContext).setContentTitle("幕邻")
                        .setContentText(targetName + "给你发了一条消息")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.logo)
                        .setContentIntent(pendingIntent)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                R.mipmap.logo))
                        .setTicker("巴士门")
                        .build();
            }


            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating an existing channel id again keeps the existing channel, so repeating
                // this for each message adds no second channel.
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 1 replaces the previous notification, so this class shows at most one
            // message notification at a time.
            notificationManager.notify(1, notif);

            if (rt != null) {
                rt.stop();//停止铃声
            }
        }

    }
}
