/*
 * Holds two image strings, spi_imgurl_thumb and spi_imgurl, the same fields as DataMienList's
 * PhotoBean.
 */
package com.yq008.partyschool.base.databean.partycircle;

public class PhotoInfo {

    public String spi_imgurl_thumb;
    public String spi_imgurl;

    /**
     * Leaves both fields null.
     */
    public PhotoInfo() {
    }

    public PhotoInfo(String spi_imgurl_thumb, String spi_imgurl) {
        this.spi_imgurl_thumb = spi_imgurl_thumb;
        this.spi_imgurl = spi_imgurl;
    }
}
