package com.renvovan.rainbowchat.common.dto;

/**
 * 登陆时服务端返回的版本更新信息（本客户端不做自动更新，只解析）。
 */
public class AutoUpdateInfoFromServer
{
}
