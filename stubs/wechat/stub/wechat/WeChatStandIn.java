// Stands in for the WeChat app (com.tencent.mm) and its side of the open SDK: it takes the app's
// SendAuth.Req and answers it the way WeChat does, by starting the app's <package>.wxapi.WXEntryActivity
// with a granted SendAuth.Resp whose code comes from the given source (e.g. the stub server's
// issueWechatCode(openId)). Set it as the activity's wxApi from a test or the start.
package stub.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.function.Supplier;

public final class WeChatStandIn implements IWXAPI {
    private final Context context;
    private final Supplier<String> authCodes;
    private SendAuth.Req lastAuthRequest;

    /** authCodes gives the code WeChat grants for each login request. */
    public WeChatStandIn(Context context, Supplier<String> authCodes) {
        this.context = context.getApplicationContext();
        this.authCodes = authCodes;
    }

    /** The last login request the app sent, or null. */
    public SendAuth.Req lastAuthRequest() {
        return lastAuthRequest;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // Only login requests are answered here; the SDK sends any request passing checkArgs on to
        // WeChat.
        if (!(req instanceof SendAuth.Req) || !req.checkArgs()) return false;
        lastAuthRequest = (SendAuth.Req) req;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = authCodes.get();
        resp.state = lastAuthRequest.state;
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // WeChat marks its answers with this token; the SDK's handleIntent checks it.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp?appid=stand-in";
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }

    @Override
    public boolean sendReq(BaseReq req, SendReqCallback callback) {
        return sendReq(req);
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true in this stub, while the SDK reports whether WeChat is installed.
        return true;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Always false here, and the handler is never called, unlike the SDK, which reads WeChat's
        // intent and calls the handler's onReq or onResp.
        return false;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0;
    }

    @Override
    public boolean openWXApp() {
        return true;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }
}
