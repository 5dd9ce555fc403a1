/*
 * Adds nothing to FileProvider; all URI and file handling is inherited.
 */
package com.yq008.partyschool.base.server;

import androidx.core.content.FileProvider;

public class APKFileProvider extends FileProvider {
}
