package com.callavex;

import androidx.core.content.FileProvider;

/**
 * Content provider that exposes app files through FileProvider.
 */
public class MyFileProvider extends FileProvider {
}
