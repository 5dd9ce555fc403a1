/*
 * Serializable bean for one user or contact entry, also used as the logged-in user's record. The
 * core setters return this so calls can be chained, while the less common ones return void.
 * setLiveStatus stores the status and then notifies a single Observer kept in a static field,
 * shared by all instances. clone builds a new instance field by field.
 */
package com.renvovan.rainbowchat.http.logic.dto;

import java.io.Serializable;
import java.util.Observer;

/**
 * 用户实体对象。
 * <br>
 * 本类一经User登录成功后，这个实例将作为全局引用且长期使用下去
 * （切换登录时会有使用新实例出现）。本实例代表的就是当前登录用户所
 * 有信息，由于{@link IMClientManager}类里的{@link IMClientManager#getLocalUserInfo()}
 * 方法可以便捷、快速地引用本对象，因此它的使用基本存在于所有
 * 需要使用当前登录用户信息的地方。
 * <p>
 * 名词说明：RosterElement即“通讯录成员”。
 */
public class RosterElementEntity implements Serializable
{
	/**
	 * A string, matching the type of user_uid.
	 */
	public static final String DEFAULT_INVALID_UID_VALUE = "-1";

	/** 客户端离线状态标识 */
	public static final int LIVE_STATUS_OFFLINE = 0;
	/** 客户端在线状态标识 */
	public static final int LIVE_STATUS_ONLINE = 1;

	/** 性别男 */
	public static final String SEX_MAN = "1";
	/** 性别女 */
	public static final String SEX_WOMAN = "0";

	/** user的userUid 唯一标识*/
	protected String user_uid;
	/** user的alias标号 */
	protected String user_alias;
	/** 用户昵称*/
	protected String nickname;
	/** 用户性别标识如1为男，0为女*/
	protected String user_sex;
	/** 用户注册时间*/
	protected String register_time;
	/** 用户最近登录时间*/
	protected String latest_login_time;
	/** 在/未在线 标识*/
	protected int liveStatus = LIVE_STATUS_OFFLINE;

	/** 个性签名 */
	protected String whatsUp;
	/** 头像缓存文件名 */
	protected String userAvatarFileName;

	/** 扩展字段1 */
	protected String ex1;
	
	//-------------- 不常用字段，注意手动在clone()方法中同步哦 ---------------
	/** 用户token，用于需要校验用户身份有效性的操作 */
	protected String token;
	/** 最新版本号的强制设置值 */
	protected String mustVersion4A;
	/** 最新版本号的强制设置值描述 */
	protected String mustVersionDesc4A;
	/** 用户描述 */
	protected String userDesc;
	/** 用户类型（备用字段） */
	protected String userType;
	/** 用户我的好友最大数（备用字段） */
	protected String maxFriend;
	/** 用户最近登录的ip */
	protected String latest_login_ip;

	/** 备用字段10 */
	protected String ex10;
	/** 备用字段11 */
	protected String ex11;
	/** 备用字段12 */
	protected String ex12;
	/** 备用字段13 */
	protected String ex13;
	/** 备用字段14 */
	protected String ex14;
	/** 备用字段15 */
	protected String ex15;

	/** 学校id */
	protected String school_id;
	/** 学院id */
	protected String department_id;
	
	public String getUser_uid()
	{
		return user_uid;
	}
	/**
	 * Returns this so calls can be chained, as in setUser_uid(a).setNickname(b); register_time,
	 * latest_login_time and the less common setters return void and cannot be chained.
	 */
	public RosterElementEntity setUser_uid(String user_uid)
	{
		this.user_uid = user_uid;
		return this;
	}

	public String getuser_alias()
	{
		return user_alias;
	}
	public RosterElementEntity setuser_alias(String user_alias)
	{
		this.user_alias = user_alias;
		return this;
	}

	public String getNickname()
	{
		return nickname;
	}
	public RosterElementEntity setNickname(String nickname)
	{
		this.nickname = nickname;
		return this;
	}

	public String getUser_sex()
	{
		return user_sex;
	}

	public RosterElementEntity setUser_sex(String user_sex)
	{
		this.user_sex = user_sex;
		return this;
	}

	public String getRegister_time()
	{
		return register_time;
	}
	public void setRegister_time(String register_time)
	{
		this.register_time = register_time;
	}

	public String getLatest_login_time()
	{
		return latest_login_time;
	}
	public void setLatest_login_time(String latest_login_time)
	{
		this.latest_login_time = latest_login_time;
	}
	public int getLiveStatus() {
		return liveStatus;
	}

	/**
	 * The field is updated before the notification, so the observer sees the new value via
	 * getters. The payload is a String array of nickname, status in decimal and uid; online() for
	 * nickname "Amy" with uid "1001" sends {"Amy","1","1001"}. Elements may be null, and the
	 * observer fires even when the status did not change.
	 */
	public RosterElementEntity setLiveStatus(int liveStatus) {
		this.liveStatus = liveStatus;
		if(getLiveStatusChangeObs() != null) {
			getLiveStatusChangeObs().update(null, new String[]{nickname, liveStatus+"", user_uid});
		}
		return this;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Only the value 1 counts as online; any other int reads as offline.
	 */
	public boolean isOnline(){
		return liveStatus == LIVE_STATUS_ONLINE;
	}
	public void online(){
		setLiveStatus(LIVE_STATUS_ONLINE);
	}
	public void offline(){
		setLiveStatus(LIVE_STATUS_OFFLINE);
	}
	/**
	 * 是否为男人。
	 */
	public boolean isMan(){
		// Calling equals on the constant makes a null user_sex return false instead of throwing;
		// "0", null or any other value all give false.
		return SEX_MAN.equals(this.user_sex);
	}
	
	@Override
	public String toString()
	{
		// May return null when no nickname is set.
		return this.nickname;
	}

	public String getEx1() {
		return ex1;
	}
	public void setEx1(String ex1) {
		this.ex1 = ex1;
	}
	public String getMustVersion4A() {
		return mustVersion4A;
	}
	public void setMustVersion4A(String mustVersion4A) {
		this.mustVersion4A = mustVersion4A;
	}
	public String getMustVersionDesc4A() {
		return mustVersionDesc4A;
	}
	public void setMustVersionDesc4A(String mustVersionDesc4A) {
		this.mustVersionDesc4A = mustVersionDesc4A;
	}
	public String getUserAvatarFileName() {
		return userAvatarFileName;
	}
	public void setUserAvatarFileName(String userAvatarFileName) {
		this.userAvatarFileName = userAvatarFileName;
	}
	public String getWhatsUp() {
		return whatsUp;
	}
	public void setWhatsUp(String whatsUp) {
		this.whatsUp = whatsUp;
	}
	public String getMaxFriend() {
		return maxFriend;
	}
	public void setMaxFriend(String maxFriend) {
		this.maxFriend = maxFriend;
	}
	public String getUserDesc() {
		return userDesc;
	}
	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}
	public String getUserType() {
		return userType;
	}
	public void setUserType(String userType) {
		this.userType = userType;
	}
	public String getLatest_login_ip() {
		return latest_login_ip;
	}
	public void setLatest_login_ip(String latest_login_ip) {
		this.latest_login_ip = latest_login_ip;
	}
	public String getEx10() {
		return ex10;
	}
	public void setEx10(String ex10) {
		this.ex10 = ex10;
	}
	/**
	 * Declared to return Object, so callers need a cast to use the value as a String.
	 */
	public Object getEx11() {
		return ex11;
	}
	public void setEx11(String ex11) {
		this.ex11 = ex11;
	}
	public String getEx12() {
		return ex12;
	}
	public void setEx12(String ex12) {
		this.ex12 = ex12;
	}
	public String getEx13() {
		return ex13;
	}
	public void setEx13(String ex13) {
		this.ex13 = ex13;
	}
	public String getEx14() {
		return ex14;
	}
	public void setEx14(String ex14) {
		this.ex14 = ex14;
	}
	public String getEx15() {
		return ex15;
	}
	public void setEx15(String ex15) {
		this.ex15 = ex15;
	}

	public String getSchool_id() {
		return school_id;
	}
	public void setSchool_id(String school_id) {
		this.school_id = school_id;
	}
	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}
	public String getDepartment_id() {
		return department_id;
	}

	/**
	 * Builds the copy with the constructor rather than super.clone, since the class does not
	 * implement Cloneable. The result is always a plain RosterElementEntity, so fields of a
	 * subclass are not carried over. Strings are immutable, so sharing the references still gives
	 * an independent copy.
	 */
	@Override
	public Object clone()
	{
		RosterElementEntity copy = new RosterElementEntity();
		
		copy.setEx1(this.ex1);
		copy.setEx10(this.ex10);
		copy.setEx11(this.ex11);
		copy.setEx12(this.ex12);
		copy.setEx13(this.ex13);
		copy.setEx14(this.ex14);
		copy.setEx15(this.ex15);
		copy.setMustVersion4A(this.mustVersion4A);
		copy.setMustVersionDesc4A(this.mustVersionDesc4A);
		copy.setUserAvatarFileName(this.userAvatarFileName);
		copy.setWhatsUp(this.whatsUp);
		copy.setMaxFriend(this.maxFriend);
		copy.setUserDesc(this.userDesc);
		copy.setUserType(this.userType);
		copy.setUser_uid(this.user_uid);
		copy.setuser_alias(this.user_alias);
		copy.setNickname(this.nickname);
		copy.setUser_sex(this.user_sex);
		copy.setRegister_time(this.register_time);
		copy.setLatest_login_time(this.latest_login_time);
		// Assigned directly instead of through setLiveStatus, so making a copy does not fire the
		// shared observer.
		copy.liveStatus = this.liveStatus;
		copy.setToken(this.token);
		copy.setLatest_login_ip(this.latest_login_ip);
		copy.setSchool_id(this.school_id);
		copy.setDepartment_id(this.department_id);

		return copy;
	}


	/**
	 * Static, so one observer serves every instance and setting it replaces the previous one. It
	 * is never part of the serialized form, because static fields are not serialized.
	 */
	protected static transient Observer liveStatusChangeObs;

	public static void setLiveStatusChangeObs(Observer liveStatusChangeObs) {
		RosterElementEntity.liveStatusChangeObs = liveStatusChangeObs;
	}

	public static Observer getLiveStatusChangeObs() {
		return liveStatusChangeObs;
	}

}
