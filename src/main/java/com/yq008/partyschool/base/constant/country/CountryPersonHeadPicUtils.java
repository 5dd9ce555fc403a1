/*
 * Fetches a contact's head picture URL with two chained HTTP GETs and hands it to the contact
 * bean. A lazily created singleton keeps one manager per person bean. When a user is logged in,
 * downloadHeadPic gives that manager the user's token. The manager first requests a sign for the
 * token, and only after a successful reply requests the file object with the file id and sign. It
 * then posts the first result's in_url through the bean's getHeadUrl().
 */
package com.yq008.partyschool.base.constant.country;

import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.bean.contact.DepartmentPersonBean;
import com.yq008.partyschool.base.bean.contact.head.AuthFile;
import com.yq008.partyschool.base.bean.contact.head.FileObject;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.utils.UserHelper;
import com.yq008.partyschool.base.utils.net.HttpRequestUtils;

import java.util.HashMap;
import java.util.Map;

public  class CountryPersonHeadPicUtils {
    private static CountryPersonHeadPicUtils instance;
    /**
     * Keyed by the person bean itself, so lookups depend on DepartmentPersonBean's equals and
     * hashCode; managers stay here until clear() is called.
     */
    private Map<DepartmentPersonBean,CountryPersonHeadPicManager> mStringCountryPersonHeadPicManagerMap = new HashMap<>();

    /**
     * The outer null test skips locking once the instance exists; the inner test stops two threads
     * that both saw null from each creating an instance.
     */
    public static CountryPersonHeadPicUtils  getInstance(){
        if(instance==null){
            synchronized (CountryPersonHeadPicUtils.class){
                if(instance==null){
                    instance = new CountryPersonHeadPicUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two callers for the same bean cannot both miss the lookup and store
     * separate managers. The manager is registered even when no user is logged in; only the
     * download is skipped.
     */
    public synchronized void downloadHeadPic(DepartmentPersonBean personBean){
        CountryPersonHeadPicManager countryPersonHeadPicManager = mStringCountryPersonHeadPicManagerMap.get(personBean);
        if(countryPersonHeadPicManager==null){
            countryPersonHeadPicManager = new CountryPersonHeadPicManager();
            mStringCountryPersonHeadPicManagerMap.put(personBean,countryPersonHeadPicManager);
        }
        User user = UserHelper.getInstance().get();
        if(user==null){
            return;
        }
        countryPersonHeadPicManager.loadHeadPic(user.token,personBean);
    }

    public void clear() {
        mStringCountryPersonHeadPicManagerMap.clear();
    }

    private static class CountryPersonHeadPicManager{

        private int file_id;
        private DepartmentPersonBean mDepartmentPersonBean;
        private String sign;
        private String token;
        String signUrl = WebUrl.COUNTRY_API_URL + "/api/v1/AuthFile/sign?token=";
        String headPicUrl=WebUrl.COUNTRY_FILE_URL + "/api/v1/FileObject/getFileObject?file_object_id=";
        public void loadHeadPic(String token, DepartmentPersonBean personBean) {
            this.mDepartmentPersonBean = personBean;
            this.token = token;
            // Uses the id inside file_object_info when present, otherwise the bean's own
            // file_object_id.
            if(personBean!=null&&personBean.getFile_object_info()!=null){
                file_id = personBean.getFile_object_info().getFile_object_id();
            }else if(personBean!=null){
                file_id = personBean.getFile_object_id();
            }
            // loadHeadUrl runs only from the sign callback, because it needs the sign stored
            // there.
            loadSign();
        }

        private void loadSign() {
            String loadUrl = signUrl+token;

            HttpRequestUtils httpRequestUtils = new HttpRequestUtils(null);
            httpRequestUtils.loadDataByGet(loadUrl, AuthFile.class, new HttpRequestUtils.HttpRequestCallBack<AuthFile>() {
                @Override
                public void onGetRequestResult(AuthFile dataType) {
                    // An unsuccessful or empty reply, like onRequestFailed, ends the chain without
                    // posting anything.
                    if(dataType!=null&&dataType.isSuccess()&&dataType.data!=null){
                        sign = dataType.data.sign;
                        loadHeadUrl();
                    }
                }

                @Override
                public void onRequestFailed(Throwable e) {

                }
            });
        }

        private void loadHeadUrl() {
            String loadUrl = headPicUrl+file_id+"&sign="+sign;
            HttpRequestUtils httpRequestUtils = new HttpRequestUtils(null);
            httpRequestUtils.loadDataByGet(loadUrl, FileObject.class, new HttpRequestUtils.HttpRequestCallBack<FileObject>() {
                @Override
                public void onGetRequestResult(FileObject dataType) {
                    // Only the first file object is used; an empty list posts nothing.
                    if(dataType!=null&&dataType.isSuccess()&&dataType.data!=null&&dataType.data.size()>0){
                        mDepartmentPersonBean.getHeadUrl().postValue(dataType.data.get(0).in_url);
                    }
                }

                @Override
                public void onRequestFailed(Throwable e) {

                }
            });
        }
    }
}
