package cn.com.veltaza.app.ui.news.webview;

import androidx.annotation.Keep;

@Keep
class ArticleContentJsController$Params {
   int cpId;
   String title;
   Integer langId;
   String author;
   String putDate;
   String content;

   private ArticleContentJsController$Params() {
   }
}
