package unnamed

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

// The services that the route tables register. Nothing in this module calls them, so each has only
// ARouter's init.

class ModuleWidgetService : IProvider {
    override fun init(context: Context?) {}
}

class PushService : IProvider {
    override fun init(context: Context?) {}
}

class ArkUtilsService : IProvider {
    override fun init(context: Context?) {}
}

class ToolConfigService : IProvider {
    override fun init(context: Context?) {}
}

class EcpmService : IProvider {
    override fun init(context: Context?) {}
}

class ToolLaunchService : IProvider {
    override fun init(context: Context?) {}
}

class ToolScreenService : IProvider {
    override fun init(context: Context?) {}
}

class StatisticsService : IProvider {
    override fun init(context: Context?) {}
}

class ToolWebviewService : IProvider {
    override fun init(context: Context?) {}
}
