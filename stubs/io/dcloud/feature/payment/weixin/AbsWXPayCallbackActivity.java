/*
 * Stand-in for DCloud's uni-app runtime, which no registry serves: the activity that WeChat
 * starts with its payment answer. It does the work of AbsWXCallbackActivity.
 */
package io.dcloud.feature.payment.weixin;

public abstract class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
