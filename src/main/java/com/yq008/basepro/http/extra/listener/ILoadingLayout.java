package com.yq008.basepro.http.extra.listener;

/**
 * 显示加载状态的布局：0 内容, 2 出错, 3 没有网络, 4 加载中
 */
public interface ILoadingLayout {

    void setStatus(int status);

    ILoadingLayout setErrorText(String text);

    void setOnReloadListener(OnReloadListener listener);
}
