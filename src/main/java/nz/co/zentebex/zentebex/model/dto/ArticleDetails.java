/*
 * Immutable holder that Gson fills from the "article", "nextArticle" and "relatedArticles" keys,
 * carrying one required article, an optional following article and an optional related list. The
 * primary constructor rejects a null article, and the mask constructor picks null defaults for the
 * two optional fields. equals, hashCode and toString all work over the three fields by value, so
 * two instances with equal contents compare equal.
 */
package nz.co.zentebex.zentebex.model.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nz.co.zentebex.zentebex.model.ContentItem;

public final class ArticleDetails {
    @SerializedName("article")
    private final ContentItem article;
    @SerializedName("nextArticle")
    private final ContentItem nextArticle;
    @SerializedName("relatedArticles")
    private final List<ContentItem> relatedArticles;

    public ArticleDetails(ContentItem article, ContentItem nextArticle, List<ContentItem> relatedArticles) {
        // Throws at once when article is null, so hashCode can call article.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(article, "article");
        this.article = article;
        this.nextArticle = nextArticle;
        this.relatedArticles = relatedArticles;
    }

    /**
     * Bit 2 of mask replaces nextArticle with null and bit 4 replaces relatedArticles with null,
     * while article is always passed through. For example, mask 6 builds ArticleDetails(article,
     * null, null) whatever was passed for the other two.
     */
    public ArticleDetails(ContentItem article, ContentItem nextArticle, List relatedArticles, int mask, DefaultConstructorMarker marker) {
        this(article, (mask & 2) != 0 ? null : nextArticle, (mask & 4) != 0 ? null : relatedArticles);
    }

    public final ContentItem getArticle() {
        return this.article;
    }

    public final ContentItem getNextArticle() {
        return this.nextArticle;
    }

    public final List<ContentItem> getRelatedArticles() {
        return this.relatedArticles;
    }

    /**
     * Compares all three fields with null-safe equality, in order, and stops at the first one that
     * differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleDetails)) {
            return false;
        } else {
            ArticleDetails details = (ArticleDetails) other;
            if (!Intrinsics.areEqual(this.article, details.article)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextArticle, details.nextArticle)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.relatedArticles, details.relatedArticles);
            }
        }
    }

    /**
     * Uses the usual 31-based combination, with 0 for a null optional field. For example, an
     * article hash of 5 with both optional fields null gives (5*31+0)*31+0 = 4805.
     */
    public int hashCode() {
        int articleHash = this.article.hashCode();
        ContentItem next = this.nextArticle;
        int relatedHash = 0;
        int nextHash;
        if (next == null) {
            nextHash = 0;
        } else {
            nextHash = next.hashCode();
        }

        List related = this.relatedArticles;
        if (related != null) {
            relatedHash = related.hashCode();
        }

        return (articleHash * 31 + nextHash) * 31 + relatedHash;
    }

    /**
     * Produces text such as ArticleDetails(article=..., nextArticle=null, relatedArticles=[...]),
     * printing nulls as "null".
     */
    public String toString() {
        ContentItem article = this.article;
        ContentItem nextArticle = this.nextArticle;
        List relatedArticles = this.relatedArticles;
        StringBuilder builder = new StringBuilder();
        builder.append("ArticleDetails(article=");
        builder.append(article);
        builder.append(", nextArticle=");
        builder.append(nextArticle);
        builder.append(", relatedArticles=");
        builder.append(relatedArticles);
        builder.append(")");
        return builder.toString();
    }
}
