package com.yq008.partyschool.base.utils;

import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.partyschool.base.db.bean.User;

import standin.school.SchoolServer;

/** The login answer of the stand-in school server, asked as LoginIndexAct asks it. */
public class SchoolLogin {

    public static MyJsonObject login(SchoolServer server, String phone, String password) {
        ParamsString params = new ParamsString("loginNew");
        params.add("phone", phone);
        params.add("pwd", MD5Helper.getInstance().convertToMD5("NewLogin" + User.getEncryptPassword(password)));
        JsonObjectRequest request = new JsonObjectRequest(server.url() + "/index.php?m=Student&c=Index&a=index",
                RequestMethod.POST);
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        return Http.getInstance().startRequestSync(request).get();
    }
}
