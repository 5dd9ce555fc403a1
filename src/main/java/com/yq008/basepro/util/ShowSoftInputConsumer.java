/*
 * RxJava consumer that ignores each emitted item and calls showSoftInput on the wrapped AppHelper.
 */
package com.yq008.basepro.util;

import io.reactivex.functions.Consumer;

class ShowSoftInputConsumer implements Consumer {

    final AppHelper helper;

    ShowSoftInputConsumer(AppHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(Object o) throws Exception {
        helper.showSoftInput();
    }

}
