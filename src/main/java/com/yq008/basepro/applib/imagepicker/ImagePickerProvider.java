/*
 * Subclasses FileProvider without changes, giving the picker its own provider class name.
 */
package com.yq008.basepro.applib.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
