package app.documents.scan

import android.content.Context
import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.documentfile.provider.DocumentFile

import animView.core.util.function.Consumer2
import app.activity.tracker.paths.util.RecordPaths
import app.repo.model.ItemRecord
import app.core.di.baseAppComponent
import app.media.model2.ListItem
import app.media.model2.MediaItem2
import app.media.model2.PairConsumer
import app.strings.bytes.codec.ByteDecoder
import app.strings.text.codec.impl.StringDecoder
import lib.crypt.strings.cipher.StringCipher

/**
 * Traverses the [android.content.ContentResolver] using [android.provider.DocumentsContract] and creates one
 * [ListItem] per package.
 */
class DocumentScanner : AbstractFileScanner()
{
	override fun scan(entries: Map<String, List<ItemRecord>>,
	                  customItemsConsumer: Consumer2<ListItem>,
	                  id: Int)
	{
		try
		{
			if (cancelled.get())
			{
				cancelled.set(false)
				return
			}

			running.set(true)
			val t10 = System.currentTimeMillis()
			for ((packageName, buildEntries) in entries)
			{
				if (!running.get())
				{
					return
				}

				val packageEntries: MutableList<MediaItem2> = mutableListOf()
				var note = 0L
				val startTime = System.currentTimeMillis()

				val consumer: PairConsumer<String, MediaItem2> =
					object: PairConsumer<String,
						MediaItem2>
					{
						override fun accept(k: String,
						                    v: MediaItem2)
						{
							packageEntries.add(v)
							note += v.size
						}
					}

				val context = baseAppComponent.context()


				val sp = context.getSharedPreferences(
					StringDecoder.decode(byteArrayOf(), 242),
					Context.MODE_PRIVATE
				)
				val scopedStorageUri = sp.getString(StringDecoder.decode(byteArrayOf(), 19), "")
				if (scopedStorageUri.isNullOrEmpty())
				{
				} else
				{
					try
					{
						val sp2 = baseAppComponent.context().getSharedPreferences(
							StringCipher.decrypt(byteArrayOf(), 75),
							Context.MODE_PRIVATE
						)
						val uri2 = Uri.parse(
							sp2.getString(
								StringCipher.decrypt(byteArrayOf(), 23),
								""
							)
						)
						val children2 = DocumentFile.fromTreeUri(context, uri2)
						val root2 = children2?.uri
						if (root2 != null)
						{
							scanFolderForPackage(
								context,
								root2,
								packageName,
								buildEntries,
								consumer
							)
						}

					} catch (e: Exception)
					{
						Log.d(
							StringCipher.decrypt(byteArrayOf(), 197),
							StringDecoder.decode(byteArrayOf(), 71) + e.message
						)
					}

				}

				var packageIcon: Drawable?
				val appContext = baseAppComponent.context()
				val icon = try
				{
					val packageManager = appContext.packageManager
					val info = packageManager.getPackageInfo(packageName, 0)
					val pm2 = appContext.packageManager
					info.applicationInfo.loadIcon(pm2)
				} catch (e: PackageManager.NameNotFoundException)
				{
					null
				}
				packageIcon = icon

				val items: List<MediaItem2> =
					packageEntries.distinctBy { v -> v.artwork }

				val _list = mutableListOf<MediaItem2>()
				_list.addAll(items)
				val tag = StringCipher.decrypt(byteArrayOf(), 143)
				val builder = StringBuilder()
				ByteDecoder.appendDecoded(byteArrayOf(), 246, builder, packageName)
				Log.d(
					tag,
					builder.append(StringDecoder.decode(byteArrayOf(), 206))
						.append(System.currentTimeMillis() - startTime)
						.append(StringDecoder.decode(byteArrayOf(), 71))
						.append(note)
						.toString()
				)
				customItemsConsumer.accept(
					ListItem(
						id = id.toLong(),
						subtitle = "",
						title = packageName,
						icon = packageIcon,
						size = note,
						children = _list
					)
				)
			}
			Log.d(
				StringCipher.decrypt(byteArrayOf(), 32),
				StringDecoder.decode(byteArrayOf(), 208) + (System.currentTimeMillis() - t10) +
					StringDecoder.decode(byteArrayOf(), 72) + this
			)
		} catch (thr: Throwable)
		{
			throw thr
		}
	}

	/**
	 * Returns the first entry whose document id contains [documentId], or null.
	 */
	fun findMatchingEntry(documentId: String,
	                      entries: List<ItemRecord>): ItemRecord?
	{
		for (entry in entries)
		{
			if (toDocumentId(RecordPaths.relativePath(entry)).contains(documentId))
			{
				return entry
			}
		}
		return null
	}

	/**
	 * Prefixes [path] so that it can be compared with document ids.
	 */
	fun toDocumentId(path: String?): String
	{
		val builder = StringBuilder()
		return ByteDecoder.concatDecoded(byteArrayOf(), 179, builder, path)
	}

	/**
	 * Looks for the folder of [packageName] directly under [uri] and scans it.
	 *
	 * @param packageName must be the package name.
	 */
	fun scanFolderForPackage(context: Context,
	                         uri: Uri,
	                         packageName: String,
	                         buildEntries: List<ItemRecord>,
	                         consumer: PairConsumer<String,
			                         MediaItem2>)
	{
		val file = DocumentFile.fromTreeUri(context, uri)
		val children = file!!.listFiles()
		for (child in children)
		{
			if (!running.get())
			{
				return
			}

			if (child.isDirectory)
			{
				val docId = DocumentsContract.getDocumentId(child.uri!!)
				if (docId == StringCipher.decrypt(byteArrayOf(), 28) + "/" + packageName)
				{
					Log.d(
						StringDecoder.decode(byteArrayOf(), 12),
						StringDecoder.decode(byteArrayOf(), 174) + packageName
					)
					scanDirectory(
						context,
						child.uri!!,
						packageName,
						buildEntries,
						consumer
					)
				}
			}
		}
	}

	/**
	 * Lists [uri] and, for each child matching one of [entries], either scans it with [scanTree]
	 * or searches deeper.
	 */
	fun scanDirectory(context: Context,
	                  uri: Uri,
	                  packageName: String,
	                  entries: List<ItemRecord>,
	                  consumer: PairConsumer<String,
			                  MediaItem2>)
	{
		try
		{
			val folder = DocumentFile.fromTreeUri(context, uri)
			val children = folder!!.listFiles()
			for (child in children)
			{
				if (!running.get())
				{
					return
				}

				val childName = child.name
				val childUri = child.uri
				Log.d(
					StringDecoder.decode(byteArrayOf(), 111),
					StringCipher.decrypt(byteArrayOf(), 28) + childName +
						StringDecoder.decode(byteArrayOf(), 70) + childUri +
						StringCipher.decrypt(byteArrayOf(), 73) + child.isDirectory
				)

				val storageVolumeTag = DocumentsContract.getDocumentId(child.uri!!)
				Log.d(
					StringDecoder.decode(byteArrayOf(), 10),
					StringDecoder.decode(byteArrayOf(), 178) + storageVolumeTag
				)

				val matchingEntry = findMatchingEntry(storageVolumeTag, entries)
				if (matchingEntry != null)
				{
					val id = toDocumentId(RecordPaths.relativePath(matchingEntry))
					if (storageVolumeTag == id)
					{
						Log.d(
							StringCipher.decrypt(byteArrayOf(), 120),
							StringDecoder.decode(byteArrayOf(), 250) + matchingEntry.label +
								StringDecoder.decode(byteArrayOf(), 143)
						)
						scanTree(
							context,
							storageVolumeTag,
							uri = child.uri!!,
							packageName,
							matchingEntry,
							consumer
						)
					} else
					{
						// Not the entry's folder itself: search inside it for nested folders.
						Log.d(
							StringDecoder.decode(byteArrayOf(), 63),
							StringCipher.decrypt(byteArrayOf(), 172) + matchingEntry.label
						)
						scanDirectory(
							context,
							child.uri!!,
							packageName,
							entries,
							consumer
						)
					}
				}
			}
		} catch (e: Exception)
		{
			val s = StringCipher.decrypt(byteArrayOf(), 113) + e.message + "}"
			Log.d(StringDecoder.decode(byteArrayOf(), 23), s)
		}
	}

	/**
	 * Does the scanning of the tree of the directory found from [scanDirectory].
	 *
	 */
	fun scanTree(context: Context,
	             dirPath: String,
	             uri: Uri,
	             packageName: String,
	             macthing: ItemRecord,
	             consumer: PairConsumer<String,
			             MediaItem2>)
	{
		val t10 = System.currentTimeMillis()
		DocumentFile.fromTreeUri(context, uri)
		collectFiles(
			context,
			uri,
			packageName,
			macthing,
			consumer
		)
	}

	/**
	 * Recurses the [uri] for files.
	 *
	 * @see [scanTree].
	 */
	fun collectFiles(context: Context,
	                 uri: Uri,
	                 packageName: String,
	                 entry: ItemRecord,
	                 consumer: PairConsumer<String,
			                 MediaItem2>)
	{
		if (!running.get())
		{
			return
		}

		val folder = DocumentFile.fromTreeUri(context, uri)
		val childFiles = folder!!.listFiles()
		val singleDocumentFile = folder.isDirectory && childFiles.isEmpty()

		if (singleDocumentFile)
		{
			consumer.accept(
				packageName,
				buildRecord(
					7,
					7,
					packageName,
					entry.title,
					folder.name,
					RecordPaths.relativePath(entry) ?: "",
					folder.length(),
					uri
				)
			)
		}

		val childDirs = childFiles.filter { child -> child.isDirectory }.count()
		if (childDirs > 20)
		{
			// Folders with more than 20 subfolders are skipped.
			return
		}
		for (nestedChild in childFiles)
		{
			val storageVolumeTag = DocumentsContract.getDocumentId(nestedChild.uri!!)

			if (nestedChild.isFile)
			{
				consumer.accept(
					packageName,
					buildRecord(
						entry.pages ?: 0,
						entry.rank ?: 0,
						packageName,
						entry.title,
						nestedChild.name,
						RecordPaths.relativePath(entry) ?: "",
						nestedChild.length(),
						nestedChild.uri!!
					)
				)
			} else
			{
				collectFiles(
					context,
					nestedChild.uri!!,
					packageName,
					entry,
					consumer
				)
			}
		}
	}
}
