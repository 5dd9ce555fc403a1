/*
 * Lets the user pick one file by browsing from the external storage root and returns its path in a
 * one-element list. show rebuilds the File list and the adapter in the same order, so a clicked
 * position maps straight to a File. Back goes up one level until the root is reached.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renvovan.rainbowchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 选择要发送的文件：从外部存储的根目录起逐级浏览（文件夹在前，“..”回上一级），点一个文件即以 “paths” 返回其路径。
 */
public class FileChooserActivity extends Activity
{
	private File root;
	private File dir;
	/**
	 * Kept in the same order as the adapter rows; index 0 is the parent folder whenever the
	 * current folder is not the root.
	 */
	private final ArrayList<File> entries = new ArrayList<>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.file_chooser_title);
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) -> {
			File f = entries.get(position);
			if (f.isDirectory())
				show(f);
			else
			{
				setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(f.getPath()))));
				finish();
			}
		});
		setContentView(list);
		root = Environment.getExternalStorageDirectory();
		show(root);
	}

	private void show(File folder)
	{
		dir = folder;
		entries.clear();
		adapter.clear();
		if (!dir.equals(root))
		{
			entries.add(dir.getParentFile());
			adapter.add("..");
		}
		File[] files = dir.listFiles();
		// An unreadable folder lists as null; only the ".." row, if present, remains, so the user
		// can still go back.
		if (files == null)
			return;
		// Folders come first, then names in case-sensitive order: b.txt, A/, a.txt becomes A/,
		// a.txt, b.txt.
		Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareTo(b.getName()));
		for (File f : files)
		{
			entries.add(f);
			adapter.add(f.isDirectory() ? f.getName() + "/" : f.getName());
		}
	}

	@Override
	public void onBackPressed()
	{
		if (dir.equals(root))
			super.onBackPressed();
		else
			show(dir.getParentFile());
	}
}
