package com.mivevel.adtong.util.xlog.printer.file.backup;

import java.io.File;

/** A log file is backed up once it has grown past maxSize bytes. */
public class FileSizeBackupStrategy {

	private final long maxSize;

	public FileSizeBackupStrategy(long maxSize) {
		this.maxSize = maxSize;
	}

	public boolean shouldBackup(File file) {
		return file.length() > maxSize;
	}
}
