// Stand-in: standin.BoardData, the small data set (posts, tags, comments) that standin.BoardServer serves.
package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BoardData {
    /** One post of the data set; its file addresses are made from the server's own address. */
    public static final class Post {
        public final int id;
        public final List<String> tags;
        public final String rating;
        public final int score;
        public final int width;
        public final int height;
        public final Integer parentId;
        public final String owner;
        public final String source;
        public final Instant createdAt;
        public final boolean hasNotes;

        Post(int id, String tags, String rating, int score, int width, int height, Integer parentId, String owner,
             String source, String createdAt, boolean hasNotes) {
            this.id = id;
            this.tags = Arrays.asList(tags.split(" "));
            this.rating = rating;
            this.score = score;
            this.width = width;
            this.height = height;
            this.parentId = parentId;
            this.owner = owner;
            this.source = source;
            this.createdAt = Instant.parse(createdAt);
            this.hasNotes = hasNotes;
        }

        public String md5() {
            // This is not a digest of any file. It is the id times a constant with the sign bit
            // cleared, so the first 16 of the 32 hex digits are always 0.
            return String.format("%032x", (long) id * 0x9E3779B97F4A7C15L & Long.MAX_VALUE);
        }
    }

    public static final class Comment {
        public final int id;
        public final int postId;
        public final String creator;
        public final int creatorId;
        public final String body;
        public final Instant createdAt;

        Comment(int id, int postId, String creator, int creatorId, String body, String createdAt) {
            this.id = id;
            this.postId = postId;
            this.creator = creator;
            this.creatorId = creatorId;
            this.body = body;
            this.createdAt = Instant.parse(createdAt);
        }
    }

    /** Tag name to its type: 0 general, 1 artist, 3 copyright, 4 character, 5 metadata. */
    public static final Map<String, Integer> TAG_TYPES = new LinkedHashMap<>();

    static {
        for (String name : new String[]{"blue_sky", "cloud", "sea", "tree", "cat", "dog", "flower", "night", "snow"}) {
            TAG_TYPES.put(name, 0);
        }
        TAG_TYPES.put("kaede_artist", 1);
        TAG_TYPES.put("mori_artist", 1);
        TAG_TYPES.put("harbor_story", 3);
        TAG_TYPES.put("kuro_the_cat", 4);
        TAG_TYPES.put("highres", 5);
    }

    /** Newest first, as the boards list them. */
    public static final List<Post> POSTS = List.of(
            new Post(112, "blue_sky cloud sea highres", "s", 40, 1920, 1080, null, "alice", "https://example.org/a/112", "2024-03-12T10:00:00Z", false),
            new Post(111, "night snow tree kaede_artist", "g", 12, 1200, 1600, null, "bob", "", "2024-03-11T22:30:00Z", true),
            new Post(110, "cat kuro_the_cat harbor_story", "s", 88, 800, 800, null, "alice", "https://example.org/a/110", "2024-03-10T08:15:00Z", false),
            new Post(109, "cat kuro_the_cat night", "q", 5, 1000, 750, 110, "carol", "", "2024-03-09T19:45:00Z", false),
            new Post(108, "dog sea blue_sky mori_artist", "s", 31, 1600, 900, null, "bob", "", "2024-03-08T12:00:00Z", false),
            new Post(107, "flower tree highres", "g", 9, 3000, 2000, null, "carol", "https://example.org/a/107", "2024-03-07T07:05:00Z", false),
            new Post(106, "blue_sky tree cloud kaede_artist", "s", 27, 1280, 720, null, "alice", "", "2024-03-06T16:20:00Z", true),
            new Post(105, "sea night harbor_story", "e", 3, 900, 1200, null, "dave", "", "2024-03-05T23:59:00Z", false),
            new Post(104, "snow dog", "s", 15, 1024, 768, null, "bob", "", "2024-03-04T09:10:00Z", false),
            new Post(103, "cat flower blue_sky", "s", 22, 640, 480, null, "alice", "", "2024-03-03T14:40:00Z", false),
            new Post(102, "cloud sea highres mori_artist", "q", 7, 2560, 1440, null, "carol", "", "2024-03-02T11:11:00Z", false),
            new Post(101, "blue_sky kuro_the_cat cat", "s", 54, 1500, 1000, null, "dave", "", "2024-03-01T06:00:00Z", false));

    public static final List<Comment> COMMENTS = List.of(
            new Comment(1, 110, "bob", 2, "What a cat.", "2024-03-10T09:00:00Z"),
            new Comment(2, 110, "carol", 3, "The harbour again!", "2024-03-10T10:30:00Z"),
            new Comment(3, 112, "dave", 4, "Lovely sky.", "2024-03-12T11:00:00Z"));

    private BoardData() {
    }

    /**
     * Whether a post carries every tag of the query (a leading '-' asks that it lacks that tag; "id:N" is the
     * post's id).
     */
    public static boolean matches(Post post, List<String> query) {
        for (String tag : query) {
            boolean negated = tag.startsWith("-");
            String name = negated ? tag.substring(1) : tag;
            boolean has = name.startsWith("id:") ? name.equals("id:" + post.id) : post.tags.contains(name);
            if (has == negated) {
                return false;
            }
        }
        return true;
    }

    /** The posts of the query on a page (numbered from 0) of the given size. */
    public static List<Post> page(List<String> query, int page, int limit) {
        List<Post> all = new ArrayList<>();
        for (Post post : POSTS) {
            if (matches(post, query)) {
                all.add(post);
            }
        }
        int from = Math.min(all.size(), page * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    public static int count(List<String> query) {
        int n = 0;
        for (Post post : POSTS) {
            n += matches(post, query) ? 1 : 0;
        }
        return n;
    }

    public static Post post(int id) {
        for (Post post : POSTS) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    public static List<Comment> comments(int postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : COMMENTS) {
            if (comment.postId == postId) {
                list.add(comment);
            }
        }
        return list;
    }

    /** The tags whose name matches a pattern ('*' for any run of characters), most used first. */
    public static List<String> tags(String pattern, int limit) {
        String regex = ("\\Q" + pattern + "\\E").replace("*", "\\E.*\\Q");
        List<String> names = new ArrayList<>();
        for (String name : TAG_TYPES.keySet()) {
            if (name.matches(regex)) {
                names.add(name);
            }
        }
        names.sort(Comparator.comparing((String name) -> -count(List.of(name))).thenComparing(name -> name));
        return names.subList(0, Math.min(limit, names.size()));
    }

    public static int tagId(String name) {
        // Ids follow the insertion order of TAG_TYPES, starting at 1; a name not there gives 0.
        return new ArrayList<>(TAG_TYPES.keySet()).indexOf(name) + 1;
    }
}
