/*
 * Checks that WeChat's login and payment answers reach the listener that the runtime installs, by
 * acting as WeChat. Each test writes a response into a bundle and has the SDK's sending channel
 * start the app's entry activity. It then builds that activity with Robolectric from the captured
 * intent. In onCreate the activity passes the intent to the SDK, forwards any decoded response to
 * the static listener and finishes itself.
 */
package com.alrevel.wkj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays WeChat: answers the app by starting its activity as WeChat does. */
@RunWith(RobolectricTestRunner.class)
public class WeChatAnswerTest {

    /**
     * JUnit creates a new test instance per test method, so this list starts empty for each test.
     */
    private final List<BaseResp> received = new ArrayList<>();

    @Before
    public void listen() {
        // The field is static and outlives each test instance, so it is reassigned before every
        // test to point at the current list.
        AbsWXCallbackActivity.listener = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                received.add(resp);
            }
        };
    }

    private static Intent answer(Class<? extends Activity> activity, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Under Robolectric, starting an activity only records the intent, so this assertion just
        // stops the test if sending reports failure.
        assertTrue(MMessageActV2.send(app, args));
        // This pops the recorded intent. The token extra is added because handleIntent drops
        // intents without it, as answerNotFromWeChatIsDropped shows.
        return shadowOf(app).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private static Activity start(Class<? extends Activity> activity, Intent intent) {
        // setup drives the activity through create, start and resume, so by return onCreate has
        // handled the intent and called finish.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void loginAnswerReachesRuntime() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-7";
        resp.state = "state-7";
        Activity activity = start(WXEntryActivity.class, answer(WXEntryActivity.class, resp));

        assertEquals("com.alrevel.wkj", activity.getPackageName());
        assertEquals(1, received.size());
        SendAuth.Resp got = (SendAuth.Resp) received.get(0);
        assertEquals("code-7", got.code);
        assertEquals("state-7", got.state);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void answerNotFromWeChatIsDropped() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-7";
        Intent intent = answer(WXEntryActivity.class, resp);
        // Only the token extra is removed and the response bundle stays intact, so an empty list
        // shows that the missing extra alone makes the answer rejected.
        intent.removeExtra("wx_token_key");
        Activity activity = start(WXEntryActivity.class, intent);

        assertTrue(received.isEmpty());
        // The activity still finishes when the answer is dropped, because finish follows
        // handleIntent whatever it decides.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payAnswerReachesRuntime() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx-prepay-7";
        resp.extData = "order-7";
        Activity activity = start(WXPayEntryActivity.class, answer(WXPayEntryActivity.class, resp));

        assertEquals(1, received.size());
        PayResp got = (PayResp) received.get(0);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);
        assertEquals("wx-prepay-7", got.prepayId);
        assertEquals("order-7", got.extData);
        assertTrue(activity.isFinishing());
    }
}
