/*
 * Starts bank payments and turns their results into listener callbacks, alongside unrelated static
 * helpers: an OAuth token fetch, null and overflow checks, a finiteness test and opening a content
 * stream. startIcbcPay chooses a path: it runs a configuration task when given no parameters,
 * otherwise it launches the installed bank client through a custom URI, or falls back to
 * startWebPay when the client is missing or too old. When the payment result screen receives the
 * result intent, it passes it to dispatchPayResult. That method reports success or failure to the
 * listener held by IcbcPayUtil and closes the screen for responses.
 */
package app.icbc;

import app.helpers.ShareHelper;
import app.helpers.VipExpireFormatter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;

import com.talvatia.pay.lib.bank.activity.payresult.IcbcPayResultActivity;
import com.talvatia.pay.pay.help.BankPayResultListener;
import com.talvatia.pay.pay.payimpl.icbc.IcbcPayUtil;
import com.talvatia.pay.utils.FUPayResultUtil;
import com.talvatia.pay.utils.LogUtils;
import com.icbc.nucc.paysdk.webview.PayWebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lifecycle.PayLifecycle;

import paysdk.ActivityHost;
import paysdk.PayConfigTask;

import org.json.JSONObject;

public final class IcbcPayHelper implements PayLifecycle {

    /**
     * 静态实例
     */
    public static IcbcPayHelper instance;

    /**
     * Returns the access token from a client-credentials GET, or null if anything fails:
     * connection, reading, malformed JSON or a missing access_token key all end in the catch
     * block.
     */
    public static String fetchBaiduToken() {
        String result = null;
        try {
            URL localURL = new URL("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET");
            URLConnection connection = localURL.openConnection();
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;

            httpURLConnection.setRequestMethod("GET");

            httpURLConnection.connect();

            // Every response header is written to standard error before the body is read.
            Map<String, List<String>> header = httpURLConnection.getHeaderFields();
            for (String key : header.keySet()) {
                System.err.println(key + "--->" + header.get(key));
            }

            BufferedReader response = new BufferedReader(
                    new InputStreamReader(httpURLConnection.getInputStream()));
            String line;
            // Lines are joined with no separators, so the JSON must still parse once its line
            // breaks are removed.
            String sum = "";
            while ((line = response.readLine()) != null) {
                sum += line;
            }
            JSONObject jsonObject = new JSONObject(sum);
            String access_token = jsonObject.getString("access_token");
            result = access_token;
        } catch (Exception e) {
            String string = e.toString();
            System.err.printf("获取token失败！");
        }
        return result;
    }


    /**
     * 工行提供的当前 UI 返回结果封装，onErr 或者 onResp
     *
     * @param intent 支付结果 intent 信息
     * @param mHost  支付结果页面
     */
    public static void dispatchPayResult(Intent intent, ActivityHost mHost) {
        // The type extra picks the branch: "onErr" only reports a failure, while "onResp" reports
        // a result and then finishes the host. Any other type does nothing. Each listener call is
        // skipped when IcbcPayUtil has no listener set.
        BaseBundle resultBundle = intent.getExtras();
        String type = resultBundle.getString("type");
        String tranCode;
        String tranMsg;
        String errorCode = "3";
        String error = null;
        String orderNo = null;
        if ("onErr".equals(type)) {
            error = resultBundle.getString("errorType");
            ((IcbcPayResultActivity) mHost).getClass();
            LogUtils.i("fyPaySdk-icbc", "onErr() ...... ");
            if (IcbcPayUtil.getPayResultListener() != null) {
                IcbcPayUtil.getPayResultListener().payFail("3", error);
            }
        }
        if ("onResp".equals(type)) {
            tranCode = resultBundle.getString("tranCode");
            tranMsg = resultBundle.getString("tranMsg");
            orderNo = resultBundle.getString("orderNo");
            // The cast requires the host to be an IcbcPayResultActivity, and getClass() makes a
            // null host throw here, before anything is reported.
            Activity activity = (IcbcPayResultActivity) mHost;
            activity.getClass();
            LogUtils.i("fyPaySdk-icbc", "onResp() ...... ");
            if (IcbcPayUtil.getPayResultListener() != null) {
                // A tranCode of "1" is success, and the listener gets the three fields joined by
                // pipes; for example "1", "ok" and "A1" become "1|ok|A1".
                if ("1".equals(tranCode)) {
                    IcbcPayUtil.getPayResultListener().paySuccess(tranCode + "|" + tranMsg + "|" + orderNo);
                } else {
                    BankPayResultListener payResultListener;
                    String errorDes;
                    // A tranCode of "4" is reported as code "2" with the description
                    // FUPayResultUtil gives for "2". Any other code keeps errorCode "3" and passes
                    // tranMsg, or "" when tranMsg is null.
                    if ("4".equals(tranCode)) {
                        payResultListener = IcbcPayUtil.getPayResultListener();
                        errorCode = "2";
                        errorDes = FUPayResultUtil.getErrorDes("2");
                    } else {
                        payResultListener = IcbcPayUtil.getPayResultListener();
                        errorDes = tranMsg == null ? "" : tranMsg;
                    }
                    payResultListener.payFail(errorCode, errorDes);
                }
            }
            // The host is finished after every onResp result, successful or not, whether or not a
            // listener was present.
            activity.finish();
        }

    }

    /**
     * 根据是否安装工商银行客户端来进行支付
     *
     * @param ctx 上下文
     * @param map 支付参数
     */
    public static void startIcbcPay(Context ctx, HashMap map) {
        // An empty parameter map starts PayConfigTask and launches no payment.
        if (map.size() == 0) {
            new PayConfigTask(ctx).start();
        } else {
            boolean isInstalled = false;
            PackageInfo pi = null;
            try {
                // A failed lookup leaves pi null, which routes the payment to the web flow.
                pi = ctx.getPackageManager().getPackageInfo("com.icbc", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (pi == null) {
                isInstalled = false;
            } else {
                isInstalled = true;
            }
            if (isInstalled) {
                // 版本号检测
                int verName = 1;
                try {
                    verName = ctx.getPackageManager().getPackageInfo("com.icbc", 0).versionCode;
                } catch (Exception e) {
                    String string = e.getMessage();
                }
                // verName stays 1 if reading versionCode fails, so a lookup error also falls back
                // to web payment instead of opening the client.
                if (verName >= 300016) {
                    HashMap mapPost = new HashMap();
                    // The caller's map is copied, so the fixed interface fields added below never
                    // change it and override any entries with the same keys.
                    mapPost.putAll(map);
                    mapPost.put("interfaceName", "ICBC_WAPB_B2C");
                    mapPost.put("interfaceVersion", "1.0.0.6");
                    mapPost.put("netType", "15");
                    mapPost.put("token","NewB2C");
                    mapPost.put("clientType", "2");
                    mapPost.put("isFromSDK", "1");
                    mapPost.put("currentVersion", "1.0");

                    Intent intent = new Intent();
                    String params = "";

                    // 这里用一个 i 记录循环持续的移动，用于避免在尾部添加 &
                    int i = 0;
                    // HashMap iteration order is unspecified, so the pair order in params can
                    // vary, but the counter i still keeps a trailing "&" off. For example {a=1,
                    // b="x y"} gives "a=1&b=x+y" or "b=x+y&a=1".
                    for (Object o : mapPost.keySet()) {
                        String key = (String) o;
                        try {
                            // Values are URL-encoded as UTF-8. If encoding throws, the raw value
                            // is appended instead.
                            params = params + key + "=" + URLEncoder.encode((String) mapPost.get(key), "UTF-8");
                        } catch (Exception e) {
                            params = params + key + "=" + (String) mapPost.get(key);
                        }
                        i++;

                        if (i != mapPost.size()) {
                            params = ShareHelper.concat(params, "&");
                        }
                    }

                    // The encoded pairs sit inside a URI that also carries the start type and this
                    // app's package name, so that the client can identify the merchant.
                    intent.setData(Uri.parse("com.icbc.androidclient://startType=B2CINJECT&" + "startB2CParams="
                            + params + "|startB2CType=normal|merchantPackageName=" + ctx
                            .getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                    return;
                }
                startWebPay(ctx, map);
            } else {
                startWebPay(ctx, map);
            }
        }
    }

    /**
     * 检查数组的前 count 个元素均不为 null。
     *
     * @param count    需要检查的元素个数
     * @param elements 元素数组
     */
    public static void checkNoNullElements(int count, Object[] elements) {
        // count must not exceed elements.length, or the loop throws ArrayIndexOutOfBoundsException
        // before it can finish checking.
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(VipExpireFormatter.concatInt("at index ", i));
            }
        }
    }

    /**
     * 两个 int 相加，溢出时抛出 ArithmeticException
     *
     * @param x 加数
     * @param y 加数
     * @return 两数之和
     */
    public static int checkedAdd2(int x, int y) {
        // Adding as long cannot overflow, so narrowing back to int and comparing detects overflow.
        // For example, Integer.MAX_VALUE + 1 gives 2147483648L, which narrows to -2147483648 and
        // so does not match.
        long result = (long) x + y;
        int computed = (int) result;
        String methodName = "checkedAdd";
        int intValue = computed == result ? 1 : 0;
        if (intValue == 0) {
            // The builder capacity is only an initial size, and longer messages still build
            // correctly.
            int StringLength = 36 + methodName.length();
            String posString = new StringBuilder(StringLength).append("overflow: ").append(methodName).append("(").append(x).append(", ").append(y).append(")").toString();
            throw new ArithmeticException(posString);
        }
        return computed;
    }

    /**
     * 打开 uri 对应的输入流
     *
     * @param ctx 上下文
     * @param uri 要打开的 uri
     * @return 输入流，打开失败时返回 null
     */
    public static InputStream openUriStream(Context ctx, Uri uri) {
        // Any failure, including a missing provider or file, returns null, so callers must check
        // for null and close the stream they get.
        InputStream is;
        try {
            is = ctx.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            is = null;
        }
        return is;
    }

    /**
     * 判断 double 是否为有限值
     *
     * @param value 要判断的值
     * @return 既不是 NaN 也不是无穷大时返回 true
     */
    public static boolean isFiniteDouble(double value) {
        // Math.getExponent returns 1024 for NaN and the infinities and at most 1023 for every
        // finite value, with zero and subnormals giving -1023.
        return Math.getExponent(value) <= 1023;
    }

    /**
     * 工行 H5 支付
     */
    public static void startWebPay(Context ctx, HashMap map) {
        // The input map is copied before isFromSDK is added, and the copy goes to PayWebView as a
        // serializable extra under startB2CParams.
        HashMap startB2CParams = new HashMap();
        startB2CParams.putAll(map);
        startB2CParams.put("isFromSDK", "1");
        Intent intent = new Intent(ctx, PayWebView.class);
        intent.putExtra("startB2CParams", startB2CParams);
        ctx.startActivity(intent);
    }

    /**
     * Closing needs no cleanup because the helper holds no per-instance state.
     */
    @Override
    public void onClose() {
    }
}
