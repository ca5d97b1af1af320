/*
 * A plain holder of an article's fields. @Keep stops shrinking tools from removing or renaming the
 * class.
 */
package cn.com.veltaza.app.ui.news.webview;

import androidx.annotation.Keep;

@Keep
class ArticleContentParams {
   int cpId;
   String title;
   Integer langId;
   String author;
   String putDate;
   String content;

   private ArticleContentParams() {
   }
}
