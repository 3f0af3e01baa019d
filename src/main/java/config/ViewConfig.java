package config;

public final class ViewConfig {
    public float alpha = 0.0f;
    public String hint;
    public String label;
    public float scale;
    public int width;
    public int height;

    public ViewConfig(float scale, int size, String label) {
        this.scale = scale;
        this.width = size;
        this.height = size;
        this.label = label;
    }

    public ViewConfig(float scale, float alpha, int width, int height, String label, String hint) {
        this.scale = scale;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
        this.label = label;
        this.hint = hint;
    }

    public ViewConfig(float scale, int width, int height, String label) {
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
