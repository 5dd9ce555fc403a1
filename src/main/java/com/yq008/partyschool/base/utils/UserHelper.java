/*
 * Holds the logged-in user as a lazily created singleton that caches one User loaded from the
 * Student or Worker tables. get() returns the cache, or loads the first stored Student and then
 * the first stored Worker. getWorker and getStudent force the cache to their own type. save caches
 * the user and writes it to the matching table. loginOut clears the login fields, saves, and posts
 * an ON_USER_LOGIN_OUT event.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.bean.IDataHelper;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.db.bean.Student;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.db.bean.Worker;
import com.yq008.partyschool.base.db.dao.StudentDao;
import com.yq008.partyschool.base.db.dao.WorkerDao;

/**
 * @描述 用户助手
 * <p>
 *     本地存用户的数据
 */

public class UserHelper implements IDataHelper<User> {
    private User user;

    //获取用户
    public Worker getWorker() {
        // A cached Student is replaced by the first stored Worker, or by an unsaved empty Worker
        // when none exists, so the cast below cannot fail.
        if(user==null||!(user instanceof Worker)){
            user=new WorkerDao().queryForFirst();
            if(user == null){
                user=new Worker();
            }
        }
        return (Worker) user;
    }

    //获取用户
    public Student getStudent() {
        if(user==null||!(user instanceof Student)){
            user=new StudentDao().queryForFirst();
            if(user == null){
                user=new Student();
            }
        }
        return (Student) user;
    }

    private User getUser() {
        if(user==null){
            // Students are tried first; if neither table has a row, the result stays null.
            user=new StudentDao().queryForFirst();
            if(user == null){
                user=new WorkerDao().queryForFirst();
            }
        }
        return user;
    }



    @Override
    public User get() {
        return user != null? user : getUser();
    }

    @Override
    public void save(User user) {
        this.user = user;

        if(user instanceof Student){
            new StudentDao().save((Student) user);
        }else{
            new WorkerDao().save((Worker) user);
        }

    }
    public void setUser(User user) {
        // Only changes the cache; unlike save, nothing is written to the database.
        this.user = user;
    }

    private UserHelper() {
    }


    public static UserHelper getInstance() {
        return MyObjectHandler.singleOne;
    }


    private static class MyObjectHandler {
        private static UserHelper singleOne = new UserHelper();
    }

    public void loginOut() {
        User user = get();
        user.isLogin = false;
        user.id = null;
        save(user);
        RxBus.get().post("ON_USER_LOGIN_OUT", user);
    }
}
