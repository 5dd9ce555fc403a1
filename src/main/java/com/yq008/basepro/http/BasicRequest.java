/*
 * Holds a request's settings and its place in a shared queue of unfinished requests. setQueue and
 * setSequence tie it to that queue, cancel marks it and removes it through finish, and compareTo
 * orders requests by sequence. Parameters keep insertion order and allow several values per key.
 * Connection.open reads them together with the URL, method and timeouts.
 */
package com.yq008.basepro.http;

import com.yq008.basepro.http.tools.LinkedMultiValueMap;
import com.yq008.basepro.http.tools.MultiValueMap;

import java.io.File;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 请求的基本属性：url、请求方式、参数、取消标记和在队列中的顺序
 */
public abstract class BasicRequest implements Comparable<BasicRequest> {
    private String url;
    private RequestMethod requestMethod;
    private final MultiValueMap<String, Object> mParamKeyValues = new LinkedMultiValueMap<>();
    private Object cancelSign;
    /**
     * Volatile, so a cancel made from another thread is seen by the thread running the request,
     * such as DownloadDispatcher's read loop.
     */
    private volatile boolean canceled;
    private BlockingQueue queue;
    private int sequence;
    /**
     * In milliseconds: 10 s to connect and 20 s between reads. Connection.open passes both to
     * HttpURLConnection.
     */
    private int connectTimeout = 10 * 1000;
    private int readTimeout = 20 * 1000;

    public BasicRequest() {
        // Defaults to GET with no URL. Connection.open throws MalformedURLException until setUrl
        // gives one.
        this(null, RequestMethod.GET);
    }

    public BasicRequest(String url, RequestMethod requestMethod) {
        this.url = url;
        this.requestMethod = requestMethod;
    }

    public String url() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * A null map is ignored. Each entry is appended, so a key already present gains another value
     * rather than being replaced.
     */
    public void add(Map<String, String> params) {
        if (params != null)
            for (Map.Entry<String, String> entry : params.entrySet())
                add(entry.getKey(), entry.getValue());
    }

    public void add(String key, String value) {
        mParamKeyValues.add(key, value);
    }

    /**
     * A file parameter makes a POST go out as multipart/form-data.
     */
    public void add(String key, File file) {
        mParamKeyValues.add(key, file);
    }

    public MultiValueMap<String, Object> getParamKeyValues() {
        return mParamKeyValues;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    public void cancelBySign(Object sign) {
        // Compared by identity, not equals; a request whose sign is null is never cancelled this
        // way.
        if (cancelSign != null && cancelSign == sign)
            cancel();
    }

    public void cancel() {
        // Setting the flag only marks the request, and finish only removes it from the queue. Work
        // already running stops only where it polls isCanceled.
        canceled = true;
        finish();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean inQueue() {
        return queue != null && queue.contains(this);
    }

    public void setQueue(BlockingQueue queue) {
        this.queue = queue;
    }

    /**
     * Takes the request out of its queue of unfinished requests.
     */
    public void finish() {
        if (queue != null)
            queue.remove(this);
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Requests run in the order they were added.
     */
    @Override
    public int compareTo(BasicRequest another) {
        // For example, sequence 3 against 5 gives -2, so the request added third comes before the
        // fifth in an ordered queue.
        return sequence - another.sequence;
    }
}
