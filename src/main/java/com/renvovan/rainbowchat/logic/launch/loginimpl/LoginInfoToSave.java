/*
 * Immutable holder for the login name and password to remember after a successful login; both are
 * set once in the constructor.
 */
package com.renvovan.rainbowchat.logic.launch.loginimpl;

/**
 * 登录成功后要记住的登录信息。
 */
public class LoginInfoToSave
{
	private final String loginName;
	private final String loginPsw;

	public LoginInfoToSave(String loginName, String loginPsw)
	{
		this.loginName = loginName;
		this.loginPsw = loginPsw;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getLoginPsw() {
		return loginPsw;
	}
}
