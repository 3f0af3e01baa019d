/*
 * Declares the app's Retrofit endpoints, each a POST whose reply is wrapped in BaseResponse, with
 * any argument sent as the request body. Methods that return a Call do nothing until the caller
 * executes or enqueues it, and they report failures there. Suspend methods must run in a
 * coroutine, return the BaseResponse directly and throw on network errors or non-2xx statuses. The
 * guide list and the article list are each declared in both forms against the same path, so a
 * change to either path must be made in two places.
 */
package app.api

import com.frame.mvvm.network.entity.BaseResponse
import com.minolix.hp.network.entity.req.AnswerList
import com.minolix.hp.network.entity.req.ArticlesDetailReq
import com.minolix.hp.network.entity.req.ChapterListReq
import com.minolix.hp.network.entity.req.DeepLinkReq
import com.minolix.hp.network.entity.req.DreamDetailReq
import com.minolix.hp.network.entity.req.FCMReq
import com.minolix.hp.network.entity.req.FeedbackReq
import com.minolix.hp.network.entity.req.HoroscopeReq
import com.minolix.hp.network.entity.req.InitReq
import com.minolix.hp.network.entity.req.QuestionListReq
import com.minolix.hp.network.entity.req.RecipeReq
import com.minolix.hp.network.entity.req.SleepArticleListReq
import com.minolix.hp.network.entity.req.SleepArticleReq
import com.minolix.hp.network.entity.req.SoundEffectReq
import com.minolix.hp.network.entity.req.StoryListReq
import com.minolix.hp.network.entity.req.SyncDataReq
import com.minolix.hp.network.entity.req.ThirdLoginReq
import com.minolix.hp.network.entity.req.UpdateAfInfoReq
import com.minolix.hp.network.entity.resp.ArticlesDetailResponse
import com.minolix.hp.network.entity.resp.ArticlesResponse
import com.minolix.hp.network.entity.resp.AuthResp
import com.minolix.hp.network.entity.resp.BreatheSoundResp
import com.minolix.hp.network.entity.resp.ChapterListResp
import com.minolix.hp.network.entity.resp.CheckVersionResp
import com.minolix.hp.network.entity.resp.DeepLinkResp
import com.minolix.hp.network.entity.resp.DreamDetailResponse
import com.minolix.hp.network.entity.resp.DreamResponse
import com.minolix.hp.network.entity.resp.FCMTokenResp
import com.minolix.hp.network.entity.resp.FeedbackResp
import com.minolix.hp.network.entity.resp.HoroscopeDataResp
import com.minolix.hp.network.entity.resp.QueryPayGoodsResp
import com.minolix.hp.network.entity.resp.QuestionList
import com.minolix.hp.network.entity.resp.QuizModuleResp
import com.minolix.hp.network.entity.resp.QuizResultResp
import com.minolix.hp.network.entity.resp.RecipeResp
import com.minolix.hp.network.entity.resp.SleepArticleListResp
import com.minolix.hp.network.entity.resp.SleepArticleResp
import com.minolix.hp.network.entity.resp.SoundEffectResp
import com.minolix.hp.network.entity.resp.StoryListResp
import com.minolix.hp.network.entity.resp.SyncDataResponse
import com.minolix.hp.network.entity.resp.UploadDataReq
import com.minolix.hp.network.entity.resp.UserPowerResp
import com.minolix.hp.network.news.entity.TorviMexAnswerResp
import com.minolix.hp.network.news.entity.TorviMexFaqReq
import com.minolix.hp.network.news.entity.TorviMexFaqResp
import com.minolix.hp.network.news.entity.TorviMexFeedbackReq
import com.minolix.hp.network.news.entity.TorviMexQuestionReq
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Description 接口定义
 */
interface ApiService {

    /* 睡眠知识 */
    @POST("/api/sys/guideList")
    fun getSleepArticleList(@Body req: SleepArticleListReq): Call<BaseResponse<SleepArticleListResp>>

    /* 文章列表 */
    @POST("/api/sys/articlesList")
    fun getArticlesList(): Call<BaseResponse<ArticlesResponse>>

    /* 查询付费商品 */
    @POST("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    /* 故事列表 */
    @POST("/api/story/storyList")
    fun getStoryList(@Body req: StoryListReq): Call<BaseResponse<StoryListResp>>

    /*  init*/
    @POST("/api/enter/init")
    suspend fun init(@Body req: InitReq): BaseResponse<AuthResp>


    /* 获取测评问卷 */
    @POST("/api/healthTest/questionList")
    suspend fun getQuestionList(@Body req: QuestionListReq): BaseResponse<QuestionList>

    /* 星座 列表*/
    @POST("/api/content/horoscope")
    suspend fun getHoroscope(@Body req: HoroscopeReq): BaseResponse<HoroscopeDataResp>

    /* 获取Ai医生常见问题资讯 */
    @POST("/api/torviMex/faqList")
    suspend fun getTorviMexFaqList(@Body req: TorviMexFaqReq): BaseResponse<TorviMexFaqResp>
    /* 获取呼吸音  */
    @POST("/api/sys/breatheSoundList")
    suspend fun getBreatheSoundList(): BaseResponse<BreatheSoundResp>
   /* 反馈接口 */
    @POST("/api/torviMex/feedback")
    suspend fun sendTorviMexFeedback(@Body req: TorviMexFeedbackReq): BaseResponse<Any>
    /* 章节列表 */
    @POST("/api/story/chapterList")
    fun getChapterList(@Body req: ChapterListReq): Call<BaseResponse<ChapterListResp>>

    /**
     * Takes a third-party login request and returns the same AuthResp type as init, so callers get
     * the same auth data shape from both paths.
     */
    @POST("/api/user/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * Unlike the story and chapter lists, which return a Call, the recipe list is offered only as
     * a suspend call.
     */
    @POST("/api/sys/recipeList")
    suspend fun getRecipeList(@Body req: RecipeReq): BaseResponse<RecipeResp>

    /**
     * With a Void? payload, callers can only check the BaseResponse envelope, because there is no
     * data to read.
     */
    @POST("api/user/updateAfInfo")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Void?>

    /**
     * Sends no body, so the reply depends only on the request itself and is read into
     * CheckVersionResp.
     */
    @POST("/api/sys/checkVersion")
    suspend fun checkVersion(): BaseResponse<CheckVersionResp>

    /**
     * Uploads the FCMReq and returns an FCMTokenResp; like the other suspend calls, it throws on a
     * failed request instead of returning an error value.
     */
    @POST("/api/user/fcmToken")
    suspend fun uploadFcmToken(@Body req: FCMReq): BaseResponse<FCMTokenResp>

    // 梦境详情
    @POST("/api/content/dreamAnalysisDetail")
    suspend fun getDreamDetail(@Body req: DreamDetailReq): BaseResponse<DreamDetailResponse>

    /**
     * Sends one TorviMexQuestionReq and returns one TorviMexAnswerResp, under the same path prefix
     * as getTorviMexFaqList and sendTorviMexFeedback.
     */
    @POST("/api/torviMex/doAsk")
    suspend fun askTorviMex(@Body req: TorviMexQuestionReq): BaseResponse<TorviMexAnswerResp>

    /*睡眠知识2 */
    @POST("/api/sys/guideList")
    suspend fun getSleepArticleListSuspend(@Body req: SleepArticleListReq): BaseResponse<SleepArticleListResp>

    /*梦境列表 */
    @POST("/api/content/dreamAnalysisList")
    suspend fun getDreamList(): BaseResponse<DreamResponse>

    /* 获取测验列表 */
    @POST("/api/healthTest/moduleList")
    fun getQuizModuleList(): Call<BaseResponse<QuizModuleResp>>

    /**
     * Suspend counterpart of getArticlesList, which hits the same path and returns the same
     * ArticlesResponse without a Call wrapper.
     */
    @POST("/api/sys/articlesList")
    suspend fun getArticlesListSuspend(): BaseResponse<ArticlesResponse>

    /* 上传数据 */
    @POST("/api/user/uploadData")
    suspend fun uploadData(@Body req: UploadDataReq): BaseResponse<Void>

    /**
     * Posts to the general feedback path, which is separate from sendTorviMexFeedback, and returns
     * a FeedbackResp instead of Any.
     */
    @POST("/api/sys/feedback")
    suspend fun submitFeedback(@Body req: FeedbackReq): BaseResponse<FeedbackResp>

    /**
     * Returns an ArticlesDetailResponse for the ArticlesDetailReq. It uses a different path and
     * type from getSleepArticleDetail, which serves guide details.
     */
    @POST("/api/sys/articlesDetail")
    suspend fun getArticleDetail(@Body req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    /* 获取 deepLink */
    @POST("api/sys/deepLink")
    suspend fun getDeepLink(@Body req: DeepLinkReq): BaseResponse<DeepLinkResp>

    /* 获取用户权益 */
    @POST("api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    /* 获取睡眠知识详情 */
    @POST("/api/sys/guideDetail")
    suspend fun getSleepArticleDetail(@Body req: SleepArticleReq): BaseResponse<SleepArticleResp>

    /* 同步数据 */
    @POST("/api/user/syncData")
    suspend fun syncData(@Body req: SyncDataReq): BaseResponse<SyncDataResponse>

    /* 音效列表 */
    @POST("/api/sys/getSoundEffectList")
    suspend fun getSoundEffectList(@Body req: SoundEffectReq): BaseResponse<SoundEffectResp>

    /**
     * Submits an AnswerList and returns a QuizResultResp, alongside getQuestionList and
     * getQuizModuleList under the healthTest paths.
     */
    @POST("/api/healthTest/answerQuestion")
    suspend fun answerQuestion(
        @Body  req: AnswerList,
    ): BaseResponse<QuizResultResp>

    /* 登出 */
    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>
}
