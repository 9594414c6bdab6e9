/*
 * Coroutine body that copies a video from a content URI into the app's videos directory and then
 * calls onComplete. It opens the input stream, creates the directory if needed and names the
 * target after the item's fileName. If that file already exists, it only marks the item
 * downloaded. Otherwise it launches SaveDownloadedVideoJob on the main dispatcher when the URL is
 * non-empty, copies the stream in 1024-byte chunks, closes both streams and passes the file's path
 * to AppUtils.scanSavedFile. Each exit path, including caught failures, calls onComplete.
 */
package app.video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutinesinternal.ContextScope;
import coroutinesinternal.MainDispatcherLoader;
import corelib.CoroutineLauncher;
import corelib.Intrinsics;
import kotlin.jvm.functions.Function0;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlinbase.Unit;
import scheduling.DefaultScheduler;
import utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class VideoSaver extends SuspendLambda implements Function2 {
   public final Context $this_with;
   public final VideoDataModel $videoItem;
   public final VideosFragment this$0;
   public final Function0 $onComplete;
   public final String $videoUrl;

   public VideoSaver(Context p1, String p2, VideoDataModel p3, Function0 p4, VideosFragment p5, Continuation p6) {
      super(2, p6);
      this.$this_with = p1;
      this.$videoUrl = p2;
      this.$videoItem = p3;
      this.$onComplete = p4;
      this.this$0 = p5;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VideoSaver(this.$this_with, this.$videoUrl, this.$videoItem, this.$onComplete, this.this$0, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((VideoSaver)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Intrinsics.throwOnFailure($result);

      try {
         Log.d("sampleuser", "saveVideoToFilesDirectory: ");
         // openInputStream can return null; the copy loop below then treats the stream as empty.
         InputStream input = this.$this_with.getContentResolver().openInputStream(Uri.parse(this.$videoUrl));
         String directoryPath = AppUtils.getVideosDirectory(this.$this_with);
         File directory = new File(directoryPath);
         if (!directory.exists()) {
            directory.mkdirs();
         }

         String fileName = this.$videoItem.fileName;
         File video = null;
         if (fileName != null) {
            video = new File(directory, fileName);
         }

         // An already saved file short-circuits: the item is marked downloaded and neither the job
         // nor the copy runs.
         if (video != null && video.exists()) {
            this.$videoItem.downloaded = true;
            this.$onComplete.invoke();
            return Unit.INSTANCE;
         }

         // The job is launched without waiting on it, so it is only queued on the main dispatcher
         // while the copy below continues.
         if (this.$videoUrl.length() > 0) {
            DefaultScheduler defaultDispatcher = Dispatchers.Default;
            ContextScope mainScope = Intrinsics.createScope(MainDispatcherLoader.dispatcher);
            SaveDownloadedVideoJob saveDownloadedVideoJob2 = new SaveDownloadedVideoJob(this.this$0, this.$videoUrl, video, this.$this_with, null);
            CoroutineLauncher.launch(mainScope, null, saveDownloadedVideoJob2, 3);
         }

         try {
            // downloaded is set before any bytes are copied, so it stays true even if the copy
            // then fails.
            this.$videoItem.downloaded = true;
            FileOutputStream output;
            if (video != null) {
               output = new FileOutputStream(video);
            } else {
               output = null;
            }

            // A 2500-byte stream is written as reads of 1024, 1024 and 452 bytes, and the next
            // read returns -1.
            byte[] buffer = new byte[1024];

            // Copy the content stream into the target file until the end of the stream
            while(true) {
               Integer read;
               if (input != null) {
                  read = Integer.valueOf(input.read(buffer));
               } else {
                  read = null;
               }

               // With a null stream, read stays null and the loop ends at once; otherwise -1 ends
               // it.
               int count = read != null ? read : -1;
               if (read == null || read == -1) {
                  break;
               }

               if (output != null) {
                  output.write(buffer, 0, count);
               }
            }

            if (output != null) {
               output.close();
            }

            if (input != null) {
               input.close();
            }

            // Only a file that was actually written is handed to scanSavedFile, using its absolute
            // path.
            if (video != null) {
               String absolutePath = video.getAbsolutePath();
               if (absolutePath != null) {
                  AppUtils.scanSavedFile(this.$this_with, absolutePath);
               }
            }

            this.$onComplete.invoke();
            return Unit.INSTANCE;
         } catch (Exception e) {
            e.printStackTrace();
            this.$onComplete.invoke();
         }
      } catch (Exception e) {
         String logTag = this.this$0.logTag;
         e.printStackTrace();
         Log.e(logTag, "saveVideoToFilesDirectory: " + Unit.INSTANCE);
         this.$onComplete.invoke();
      }

      return Unit.INSTANCE;
   }
}
