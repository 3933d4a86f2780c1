// Stand-in for ImagePicker's ImageItem (not served by any registry): a picked picture, by its file path.
package com.lqr.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
