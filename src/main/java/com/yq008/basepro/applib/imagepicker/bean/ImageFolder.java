package com.yq008.basepro.applib.imagepicker.bean;

import java.util.ArrayList;

/**
 * A folder of pictures on the device, with its newest picture as the cover.
 */
public class ImageFolder {
    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();
}
